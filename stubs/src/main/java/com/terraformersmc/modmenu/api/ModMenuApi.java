// Stand-in for Mod Menu's API (not served by any registry here): the entrypoint through which a
// mod hands Mod Menu its config screen.
package com.terraformersmc.modmenu.api;

public interface ModMenuApi
{
    /**
     * Abstract here, unlike in Mod Menu, where it is a default method returning a factory that
     * gives null.
     */
    ConfigScreenFactory<?> getModConfigScreenFactory();
}

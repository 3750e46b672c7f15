/*
 * Gives Mod Menu a factory that builds a NightVisionConfigScreen over whatever parent screen Mod
 * Menu passes in.
 */
package com.lorvirio.gui;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

/**
 * Mod Menu's entrypoint: hands it the config screen, which it opens over its own list.
 */
public class NightVisionModMenu implements ModMenuApi
{
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory()
    {
        return NightVisionConfigScreen::new;
    }
}

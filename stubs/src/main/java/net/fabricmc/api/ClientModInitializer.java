// Stand-in for Fabric Loader's client entrypoint type (not served by any registry here).
package net.fabricmc.api;

public interface ClientModInitializer
{
    void onInitializeClient();
}

package com.lorvirio;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LorviRioClient implements ClientModInitializer {

    public static final String MOD_ID = "lorvirio";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    // Manager that owns the effect-application logic
    private final NightVisionManager manager = new NightVisionManager();

    /**
     * load() runs first so handlers registered below start from the file's values. Fabric invokes
     * END_CLIENT_TICK listeners in registration order, so the keybind toggle is processed before
     * manager.tick in the same tick.
     */
    @Override
    public void onInitializeClient() {
        LOGGER.info("[LorviRio] Initializing…");

        // Load config from disk (or create defaults)
        NightVisionConfig.load();

        // Register keybindings
        NightVisionKeybinds.register();

        // Register HUD indicator
        NightVisionHud.register();

        // Register tick handler that applies / removes the potion effect
        ClientTickEvents.END_CLIENT_TICK.register(manager::tick);

        LOGGER.info("[LorviRio] Ready.");
    }
}

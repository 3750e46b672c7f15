/*
 * Registers a key mapping, by default GLFW's N key, and a separate end-of-tick handler that drains
 * its presses. Each press flips cfg.nvActive and saves the config at once, unless the mod is
 * disabled or permanent mode is on.
 */
package com.lorvirio;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

public class NightVisionKeybinds
{
    private static final class_304.class_11900 CATEGORY = class_304.class_11900.method_74698(class_2960.method_60655("lorvirio", "main"));
    public static class_304 toggleKey;

    public static void register()
    {
        toggleKey = KeyBindingHelper.registerKeyBinding(
                new class_304(
                        "key.lorvirio.toggle",   // translation key
                        class_3675.class_307.field_1668,
                        GLFW.GLFW_KEY_N,               // default: N key
                        CATEGORY                       // custom mod category
                )
        );

        // Poll for key presses on the client tick
        ClientTickEvents.END_CLIENT_TICK.register(client ->
        {
            // Loops while toggleKey.method_1436() returns true, and each true result flips
            // nvActive once, so two in one tick cancel out.
            while (toggleKey.method_1436())
            {
                NightVisionConfig cfg = NightVisionConfig.get();
                // Either return leaves the whole tick callback, ending the loop for this tick.
                if (!cfg.modEnabled)  return;   // mod is killed — ignore keybind
                if (cfg.permanent)    return;   // permanent mode — keybind is no-op
                cfg.nvActive = !cfg.nvActive;
                // The saved nvActive does not carry over as is, because NightVisionConfig.load
                // resets it to the permanent value.
                cfg.save();
            }
        });
    }
}

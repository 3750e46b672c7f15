package com.lorvirio;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_2561;
import net.minecraft.class_310;

public class NightVisionHud
{
    public static void register()
    {
        // Runs each HUD frame and re-reads get() every time, so edits from the screen or the
        // keybind show on the next frame.
        HudRenderCallback.EVENT.register((drawContext, tickDeltaManager) ->
        {
            NightVisionConfig cfg = NightVisionConfig.get();

            // ── Gate checks (all must pass to show anything) ──────────────
            if (!cfg.modEnabled)             return;  // mod is disabled
            if (!cfg.showHud)                return;  // hud is toggled off
            // Uses the same condition NightVisionManager uses to apply the effect, so the
            // indicator follows the effect state.
            boolean active = cfg.permanent || cfg.nvActive;
            if (!active)                     return;  // effect is not on

            class_310 mc = class_310.method_1551();
            if (mc.field_1724 == null)       return;  // not in a world

            // ── Build the display string ──────────────────────────────────
            String text = (cfg.hudText != null && !cfg.hudText.isEmpty())
                    ? cfg.hudText
                    : "NV ON";

            // ── Draw with a drop shadow ───────────────────────────────────
            drawContext.method_27535(
                    mc.field_1772,
                    class_2561.method_43470(text),
                    cfg.hudX,
                    cfg.hudY,
                    0xFF00FF88  // green
            );
        });
    }
}

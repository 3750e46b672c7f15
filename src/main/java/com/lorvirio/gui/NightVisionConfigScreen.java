/*
 * Builds a settings screen whose widgets write straight into the shared NightVisionConfig
 * singleton as they change, so the HUD and the effect manager see new values before anything is
 * saved. Four toggle buttons come from addToggleButton, three inner sliders map their 0–1 position
 * onto integer ranges, and a text field edits hudText. Closing through method_25419, which the
 * Done button calls, saves the config and then returns to the parent screen, and no path discards
 * edits.
 */
package com.lorvirio.gui;

import com.lorvirio.NightVisionConfig;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_357;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_7919;

public class NightVisionConfigScreen extends class_437
{
    // ── Layout constants ─────────────────────────────────────────────────────
    private static final int BTN_W  = 200;
    private static final int BTN_H  = 20;
    /**
     * Width of each button in the two-column rows: the left one starts at cx - HALF_W - 2 and the
     * right one at cx + 2, leaving a 4 px gap.
     */
    private static final int HALF_W = 150;
    private static final int GAP    = 24;   // vertical spacing between rows

    private final class_437 parent;
    private final NightVisionConfig cfg;

    private class_4185 btnModEnabled;
    private class_4185 btnPermanent;
    private class_4185 btnFullbright;
    private class_4185 btnShowHud;
    private StrengthSlider strengthSlider;
    private HudXSlider     hudXSlider;
    private HudYSlider     hudYSlider;
    private class_342 hudTextField;

    public NightVisionConfigScreen(class_437 parent)
    {
        super(class_2561.method_43471("lorvirio.title"));
        this.parent = parent;
        this.cfg    = NightVisionConfig.get();
    }

    @Override
    protected void method_25426()
    {
        // With a height of 240, cy is 120 and startY is 20, so the rows sit at 20, 44, 68, 92 and
        // 116 and the Done button at 144.
        int cx = this.field_22789 / 2;
        int cy = this.field_22790 / 2;
        int startY = cy - 100;

        // ── Row 1: Mod Enabled | Permanent ──────────────────────────────────
        this.btnModEnabled = addToggleButton(
                cx - HALF_W - 2, startY, HALF_W, BTN_H,
                "lorvirio.option.enabled",
                "lorvirio.option.enabled.tooltip",
                cfg.modEnabled,
                v -> { cfg.modEnabled = v; });

        // Turning permanent on also sets nvActive, but turning it off leaves nvActive true, so the
        // effect stays on until the keybind flips it.
        this.btnPermanent = addToggleButton(
                cx + 2, startY, HALF_W, BTN_H,
                "lorvirio.option.permanent",
                "lorvirio.option.permanent.tooltip",
                cfg.permanent,
                v -> {
                    cfg.permanent = v;
                    if (v) cfg.nvActive = true;
                });

        // ── Row 2: Full-Bright (toggle) ───────────────────────────────────────
        this.btnFullbright = addToggleButton(
                cx - HALF_W - 2, startY + GAP, HALF_W, BTN_H,
                "lorvirio.option.fullbright",
                "lorvirio.option.fullbright.tooltip",
                cfg.fullbright,
                v -> {
                    cfg.fullbright = v;
                    // strengthSlider is created later in this method, and the null check covers
                    // the callback running before then; otherwise field_22763 is kept opposite to
                    // fullbright, as at the slider's creation.
                    if (strengthSlider != null)
                        strengthSlider.field_22763 = !v;   // slider greyed out when fullbright on
                });

        // ── Row 2b: Show HUD (toggle) ─────────────────────────────────────
        this.btnShowHud = addToggleButton(
                cx + 2, startY + GAP, HALF_W, BTN_H,
                "lorvirio.option.showHud",
                "lorvirio.option.showHud.tooltip",
                cfg.showHud,
                v -> cfg.showHud = v);

        // ── Row 3: Strength slider (0–10, greyed when fullbright) ───────────
        this.strengthSlider = new StrengthSlider(
                cx - BTN_W / 2, startY + GAP * 2, BTN_W, BTN_H, cfg.strength);
        // Initial state follows the same rule as the fullbright toggle's callback.
        this.strengthSlider.field_22763 = !cfg.fullbright;
        this.method_37063(strengthSlider);

        // ── Row 4: HUD X offset slider ────────────────────────────────────
        this.hudXSlider = new HudXSlider(
                cx - HALF_W - 2, startY + GAP * 3, HALF_W, BTN_H, cfg.hudX);
        this.method_37063(hudXSlider);

        // ── Row 4b: HUD Y offset slider ───────────────────────────────────
        this.hudYSlider = new HudYSlider(
                cx + 2, startY + GAP * 3, HALF_W, BTN_H, cfg.hudY);
        this.method_37063(hudYSlider);

        // ── Row 5: HUD Text input ────────────────────────────────────────
        int fieldY = startY + GAP * 4;
        this.hudTextField = new class_342(
                this.field_22793, cx - BTN_W / 2, fieldY, BTN_W, BTN_H,
                class_2561.method_43471("lorvirio.option.hudText"));
        this.hudTextField.method_1880(32);
        // A null hudText shows as "NV ON" here, the same fallback the HUD uses.
        this.hudTextField.method_1852(cfg.hudText != null ? cfg.hudText : "NV ON");
        // Every edit writes cfg.hudText immediately, and clearing the field stores an empty
        // string, which the HUD still renders as "NV ON".
        this.hudTextField.method_1863(s -> cfg.hudText = s);
        this.method_37063(hudTextField);

        // ── Done button ───────────────────────────────────────────────────────
        this.method_37063(
                class_4185.method_46430(class_2561.method_43470("Done"), btn -> method_25419())
                        .method_46434(cx - 50, startY + GAP * 5 + 4, 100, BTN_H)
                        .method_46431());
    }

    // ── Helpers ──────────────────────────────────────────────────────────────

    /**
     * Builds a two-state toggle button.
     *
     * @param x,y,w,h  position/size
     * @param labelKey lang key shown on the button
     * @param tooltipKey lang key shown as tooltip
     * @param initial  starting ON/OFF state
     * @param onChange called whenever the state flips
     */
    private class_4185 addToggleButton(
            int x, int y, int w, int h,
            String labelKey, String tooltipKey,
            boolean initial,
            BoolConsumer onChange)
    {
        // A one-element array lets the click lambda change the captured state. After creation this
        // copy, not the cfg field, decides the label, and onChange keeps cfg in step.
        final boolean[] state = { initial };

        class_4185 btn = class_4185.method_46430(
                        toggleText(labelKey, state[0]),
                        b -> {
                            // Order: flip the state, relabel the button, then hand the new value
                            // to onChange.
                            state[0] = !state[0];
                            b.method_25355(toggleText(labelKey, state[0]));
                            onChange.accept(state[0]);
                        })
                .method_46434(x, y, w, h)
                .method_46436(class_7919.method_47407(class_2561.method_43471(tooltipKey)))
                .method_46431();

        this.method_37063(btn);
        return btn;
    }

    private static class_2561 toggleText(String labelKey, boolean enabled)
    {
        // Produces the translated label, then ": ", then an ON or OFF part, each given its own
        // colour.
        return class_2561.method_43471(labelKey)
                .method_27661()
                .method_27693(": ")
                .method_10852(enabled
                        ? class_2561.method_43470("ON").method_54663(0x55FF55)
                        : class_2561.method_43470("OFF").method_54663(0xFF5555));
    }

    // ── Rendering ────────────────────────────────────────────────────────────

    @Override
    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta)
    {
        // super.method_25394 runs first, so the title is drawn after it, centred at x = width / 2
        // and y = 15.
        super.method_25394(ctx, mouseX, mouseY, delta);
        // Title
        ctx.method_27534(
                this.field_22793,
                this.field_22785,
                this.field_22789 / 2, 15,
                0xFFFFFFFF);
    }

    // ── Save on close ────────────────────────────────────────────────────────

    @Override
    public void method_25419()
    {
        // Saving comes first, so it happens even when field_22787 is null and no screen switch
        // follows.
        cfg.save();
        if (this.field_22787 != null)
            this.field_22787.method_1507(parent);
    }

    /** Primitive boolean callback used by the toggle buttons */
    @FunctionalInterface
    interface BoolConsumer
    {
        void accept(boolean value);
    }

    // ── Inner slider class — strength 0–10 ────────────────────────────────────
    private class StrengthSlider extends class_357
    {
        /**
         * Slider position is strength / 10.0, so strength 7 gives 0.7.
         */
        StrengthSlider(int x, int y, int w, int h, int initialStrength)
        {
            super(x, y, w, h, label(initialStrength),
                    initialStrength / 10.0);
        }

        private static class_2561 label(int v)
        {
            return class_2561.method_43471("lorvirio.option.strength")
                    .method_27661()
                    .method_27693(": " + v);
        }

        @Override
        protected void method_25346()
        {
            // Rounds position × 10 to the nearest integer, so 0.34 gives 3 and 0.36 gives 4.
            int v = (int) Math.round(this.field_22753 * 10);
            this.method_25355(label(v));
        }

        @Override
        protected void method_25344()
        {
            // Uses the same rounding as the label, so the stored strength matches the number
            // shown.
            cfg.strength = (int) Math.round(this.field_22753 * 10);
        }
    }

    // ── HUD offset sliders (0–500 px range) ──────────────────────────────────

    private class HudXSlider extends class_357
    {
        /**
         * Upper end of the pixel range. An instance field cannot be read in the super call, so the
         * constructor passes 0 and sets field_22753 afterwards.
         */
        private final int maxVal;
        HudXSlider(int x, int y, int w, int h, int initial)
        {
            super(x, y, w, h, label(initial), 0);
            this.maxVal = 500;
            // Maps pixels to position, so hudX 4 gives 0.008; method_25346 then rebuilds the label
            // from that position, which rounds back to 4.
            this.field_22753  = (double) initial / maxVal;
            this.method_25346();
        }
        private static class_2561 label(int v)
        {
            return class_2561.method_43471("lorvirio.option.hudX")
                    .method_27661().method_27693(": " + v);
        }
        @Override protected void method_25346() { method_25355(label((int) Math.round(field_22753 * maxVal))); }
        /**
         * Writes round(position × 500), so position 0.5 stores 250.
         */
        @Override protected void method_25344() { cfg.hudX = (int) Math.round(field_22753 * maxVal); }
    }

    private class HudYSlider extends class_357
    {
        private final int maxVal;
        /**
         * Same mapping as HudXSlider, but reads and writes hudY.
         */
        HudYSlider(int x, int y, int w, int h, int initial)
        {
            super(x, y, w, h, label(initial), 0);
            this.maxVal = 500;
            this.field_22753  = (double) initial / maxVal;
            this.method_25346();
        }
        private static class_2561 label(int v)
        {
            return class_2561.method_43471("lorvirio.option.hudY")
                    .method_27661().method_27693(": " + v);
        }
        @Override protected void method_25346() { method_25355(label((int) Math.round(field_22753 * maxVal))); }
        @Override protected void method_25344() { cfg.hudY = (int) Math.round(field_22753 * maxVal); }
    }

}

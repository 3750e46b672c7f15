/*
 * Checks how the tick handler sets the night vision effect from config. Permanent mode holds it on
 * and ignores the N key, fullbright overrides strength with amplifier 255, and switching the mod
 * off removes the effect and makes N do nothing.
 */
package com.lorvirio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import launcher.GameLauncher;
import org.junit.jupiter.api.Test;

class EffectRulesTest
{
    @Test
    void permanentFullbrightStrengthAndMasterSwitch() throws IOException
    {
        GameLauncher game = TestGame.start("{\"permanent\": true, \"strength\": 2}", new ByteArrayOutputStream());
        game.run("tick 20");
        assertEquals(2, TestGame.nightVision().method_5578());
        game.run("key N");
        game.run("tick 20");
        assertEquals(2, TestGame.nightVision().method_5578());
        assertTrue(NightVisionConfig.get().nvActive, "N does nothing while permanent");

        // This is the live instance the tick handler reads, so editing its fields takes effect on
        // the next tick without saving or reloading.
        NightVisionConfig cfg = NightVisionConfig.get();
        cfg.fullbright = true;
        game.run("tick 20");
        assertEquals(255, TestGame.nightVision().method_5578());
        cfg.fullbright = false;
        cfg.strength   = 5;
        game.run("tick 20");
        assertEquals(5, TestGame.nightVision().method_5578());

        cfg.permanent  = false;
        cfg.modEnabled = false;
        game.run("tick");
        assertNull(TestGame.nightVision());
        game.run("key N");
        game.run("tick 20");
        assertNull(TestGame.nightVision());
        assertTrue(cfg.nvActive, "N is ignored while the mod is off");
    }
}

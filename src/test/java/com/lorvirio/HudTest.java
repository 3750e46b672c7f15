/*
 * Checks the HUD line: it is drawn at the configured position in green only while night vision is
 * on, and falls back to "NV ON" for empty text. It is hidden when showHud is off or there is no
 * player.
 */
package com.lorvirio;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import launcher.GameLauncher;
import net.minecraft.class_310;
import org.junit.jupiter.api.Test;

class HudTest
{
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    @Test
    void hudLineShowsWhileNightVisionIsOn() throws IOException
    {
        GameLauncher game = TestGame.start("{\"hudText\": \"Owl\", \"hudX\": 12, \"hudY\": 30}", out);
        assertEquals("", hud(game), "effect off");
        game.run("key N");
        game.run("tick");
        assertEquals("text \"Owl\" at 12,30 colour #00FF88", hud(game));

        NightVisionConfig cfg = NightVisionConfig.get();
        cfg.hudText = "";
        assertEquals("text \"NV ON\" at 12,30 colour #00FF88", hud(game));
        cfg.showHud = false;
        assertEquals("", hud(game));
        cfg.showHud = true;
        class_310.method_1551().field_1724 = null;
        assertEquals("", hud(game), "no player");
    }

    /**
     * Clears the buffer first so that only this render's output is returned, and strips the
     * trailing newline.
     */
    private String hud(GameLauncher game)
    {
        out.reset();
        game.run("hud");
        return out.toString().strip();
    }
}

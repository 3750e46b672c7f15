/*
 * Checks that the N key toggles night vision at the file's strength and saves the new state, and
 * that every queued press counts.
 */
package com.lorvirio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;

import launcher.GameLauncher;
import org.junit.jupiter.api.Test;

class ToggleTest
{
    @Test
    void keyTogglesNightVisionAtTheFileStrength() throws IOException
    {
        GameLauncher game = TestGame.start("{\"strength\": 3}", new ByteArrayOutputStream());
        game.run("key N");
        game.run("tick 20");
        assertEquals(3, TestGame.nightVision().method_5578());
        assertEquals(1_000_000, TestGame.nightVision().method_5584());
        // Matches the saved text literally, so it depends on the writer putting a space after the
        // colon.
        assertTrue(Files.readString(TestGame.CONFIG).contains("\"nvActive\": true"));

        // One tick after the second press is enough for the effect to be gone.
        game.run("key N");
        game.run("tick");
        assertNull(TestGame.nightVision());

        // Two presses queued in one tick toggle twice
        game.run("key N");
        game.run("key N");
        game.run("tick 20");
        assertNull(TestGame.nightVision());
    }
}

/*
 * Checks NightVisionConfig.load and save against lorvirio.json: absent, partial, empty or
 * malformed files give the defaults, and a saved config reads back unchanged.
 */
package com.lorvirio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class NightVisionConfigTest
{
    @BeforeEach
    void noFile() throws IOException
    {
        Files.deleteIfExists(TestGame.CONFIG);
        // The folder is removed too so that the save test proves save creates it; deleteIfExists
        // throws if anything else is still in the folder.
        Files.deleteIfExists(TestGame.CONFIG.getParent());
    }

    @Test
    void missingOrPartialFileKeepsTheDefaults() throws IOException
    {
        NightVisionConfig cfg = NightVisionConfig.load();
        assertTrue(cfg.modEnabled);
        assertEquals(0, cfg.strength);
        assertEquals("NV ON", cfg.hudText);
        assertFalse(cfg.nvActive);

        Files.createDirectories(TestGame.CONFIG.getParent());
        // Keys missing from this file, showHud and hudX, must keep their defaults, true and 4.
        Files.writeString(TestGame.CONFIG, "{\"permanent\": true, \"strength\": 6, \"nvActive\": false}");
        cfg = NightVisionConfig.load();
        assertEquals(6, cfg.strength);
        assertTrue(cfg.nvActive, "nvActive starts from permanent");
        assertTrue(cfg.showHud);
        assertEquals(4, cfg.hudX);
    }

    @Test
    void emptyOrBrokenFileGivesDefaultsAndIsLeftAsItWas() throws IOException
    {
        Files.createDirectories(TestGame.CONFIG.getParent());
        // An empty file and one cut off mid-object both count as unreadable; load must neither
        // fail on them nor rewrite them.
        for (String text : new String[] { "", "{\"strength\": 9," })
        {
            Files.writeString(TestGame.CONFIG, text);
            assertEquals(0, NightVisionConfig.load().strength);
            assertEquals(text, Files.readString(TestGame.CONFIG));
        }
    }

    @Test
    void saveCreatesTheFolderAndLoadReadsItBack()
    {
        // Starts from the defaults, since noFile has removed any file.
        NightVisionConfig cfg = NightVisionConfig.load();
        cfg.fullbright = true;
        cfg.strength   = 8;
        cfg.hudText    = "Owl";
        cfg.save();

        NightVisionConfig back = NightVisionConfig.load();
        assertTrue(back.fullbright);
        assertEquals(8, back.strength);
        assertEquals("Owl", back.hudText);
    }
}

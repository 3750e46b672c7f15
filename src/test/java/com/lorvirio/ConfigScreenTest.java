/*
 * Drives the config screen end to end: the mod's modmenu entrypoint opens it over a parent screen,
 * and scripted widget input edits the settings. A render then checks the labels, and the last
 * click must both return to the parent and write every edited field to lorvirio.json.
 */
package com.lorvirio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;

import launcher.GameLauncher;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_437;
import org.junit.jupiter.api.Test;

class ConfigScreenTest
{
    @Test
    void screenFromModMenuEditsAndSavesOnDone() throws IOException
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        GameLauncher game = TestGame.start("{}", out);
        class_310 client = class_310.method_1551();
        class_437 parent = new class_437(class_2561.method_43470("Mods")) { };
        client.method_1507(parent);
        // Fetched through the loader instead of constructed, so the test also proves that
        // fabric.mod.json lists the entrypoint.
        ModMenuApi modMenu = FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0);
        client.method_1507(modMenu.getModConfigScreenFactory().create(parent));

        // The strength slide comes before click 2 because the final render shows that slider
        // disabled, and input to a disabled widget only prints a message instead of failing the
        // run.
        for (String line : new String[] {
                "click 0", "click 1", "slide 4 0.7", "click 2", "slide 5 0.5", "type 7 Night", "screen" })
            game.run(line);
        String screen = out.toString();
        assertTrue(screen.contains("centred text \"LorviRio Night Vision\" at 213,15"), screen);
        assertTrue(screen.contains("\"0: Mod Enabled: OFF"), screen);
        assertTrue(screen.contains("\"4: Strength: 7 (disabled)\""), screen);

        // Widget 8 closes the screen, and the file is read only after it, so the values below come
        // from that save.
        game.run("click 8");
        assertSame(parent, client.screen());
        JsonObject saved = JsonParser.parseString(Files.readString(TestGame.CONFIG)).getAsJsonObject();
        assertFalse(saved.get("modEnabled").getAsBoolean());
        assertTrue(saved.get("permanent").getAsBoolean());
        assertTrue(saved.get("nvActive").getAsBoolean());
        assertTrue(saved.get("fullbright").getAsBoolean());
        assertEquals(7, saved.get("strength").getAsInt());
        assertEquals(250, saved.get("hudX").getAsInt());
        assertEquals("Night", saved.get("hudText").getAsString());
    }
}

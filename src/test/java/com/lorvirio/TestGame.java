/*
 * Writes the given JSON as lorvirio.json in the loader's config folder, then builds a
 * GameLauncher, and reads the player's night vision effect.
 */
package com.lorvirio;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import launcher.GameLauncher;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_310;

/** Starts the game as the launcher does, from the lorvirio.json given; once a JVM, as surefire forks */
final class TestGame
{
    static final Path CONFIG = FabricLoader.getInstance().getConfigDir().resolve("lorvirio.json");

    static GameLauncher start(String json, OutputStream out) throws IOException
    {
        Files.createDirectories(CONFIG.getParent());
        Files.writeString(CONFIG, json);
        // The file is written before the launcher is built, because its constructor runs the mods'
        // client entrypoints.
        return new GameLauncher(new PrintStream(out, true));
    }

    static class_1293 nightVision()
    {
        // Null when the player has no night vision, which the tests take as the effect being off.
        return class_310.method_1551().field_1724.method_6112(class_1294.field_5925);
    }
}

package com.lorvirio;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Holds every option as a public field. Gson writes each non-static field to lorvirio.json,
 * and fields absent from the file keep the defaults below.
 */
public class NightVisionConfig
{


    // ── Singleton ─────────────────────────────────────────────────────────────

    private static NightVisionConfig INSTANCE;

    /**
     * Creates defaults lazily if load() has not run. load() replaces INSTANCE, so callers fetch
     * get() each time instead of keeping the reference.
     */
    public static NightVisionConfig get()
    {
        if (INSTANCE == null) INSTANCE = new NightVisionConfig();
        return INSTANCE;
    }

    // ── Persistence constants ───────────────────────────────────────────────

    private static final Path  CONFIG_PATH =
            FabricLoader.getInstance().getConfigDir().resolve("lorvirio.json");
    private static final Gson  GSON        = new GsonBuilder().setPrettyPrinting().create();

    // ── Fields ───────────────────────────────────────────────────────────────

    /** Master on/off switch */
    public boolean modEnabled = true;

    /** When true, the effect is always on and the keybind is no-op */
    public boolean permanent = false;

    /** Full-bright mode — sets effect to amplifier 255 */
    public boolean fullbright = false;

    /** Strength 0–10 (amplifier), ignored when fullbright is true */
    public int strength = 0;

    /** Whether the keybind-toggled effect is currently active per keybind */
    public boolean nvActive = false;

    // ── HUD options ───────────────────────────────────────────────────────────

    /** Whether to show the in-game HUD indicator */
    public boolean showHud = true;

    /** HUD text anchor X (pixels from left edge) */
    public int hudX = 4;

    /** HUD text anchor Y (pixels from top edge) */
    public int hudY = 4;

    /** Custom HUD text shown when NV is active */
    public String hudText = "NV ON";

    // ── Load / Save ──────────────────────────────────────────────────────────

    public static NightVisionConfig load()
    {
        if (Files.exists(CONFIG_PATH))
        {
            try (Reader r = new InputStreamReader(
                    Files.newInputStream(CONFIG_PATH), StandardCharsets.UTF_8))
            {
                INSTANCE = GSON.fromJson(r, NightVisionConfig.class);
                // Gson yields null for an empty file, so fall back to defaults rather than store
                // null.
                if (INSTANCE == null) INSTANCE = new NightVisionConfig();
            }
            catch (IOException | JsonParseException e)
            {
                LorviRioClient.LOGGER.error("[LorviRio] Failed to load config", e);
                // On a read or parse error the file is left untouched and defaults are used. The
                // next save() overwrites the file.
                INSTANCE = new NightVisionConfig();
            }
        }
        else
        {
            INSTANCE = new NightVisionConfig();
        }

        // nvActive starts equal to permanent so the effect activates immediately
        // if permanent mode is on.
        INSTANCE.nvActive = INSTANCE.permanent;

        return INSTANCE;
    }

    /**
     * Overwrites the whole file with the current state. Failures are only logged, and the
     * in-memory values stay in effect.
     */
    public void save()
    {
        try
        {
            // Creates the config directory if it is missing, so the first save succeeds.
            Files.createDirectories(CONFIG_PATH.getParent());
            try (Writer w = new OutputStreamWriter(
                    Files.newOutputStream(CONFIG_PATH), StandardCharsets.UTF_8))
            {
                GSON.toJson(this, w);
            }
        }
        catch (IOException e)
        {
            LorviRioClient.LOGGER.error("[LorviRio] Failed to save config", e);
        }
    }
}

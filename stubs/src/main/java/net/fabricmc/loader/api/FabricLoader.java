// Stand-in for Fabric Loader (not served by any registry here): finds the mods on the classpath by
// their fabric.mod.json and creates their entrypoints.
package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FabricLoader
{
    private static final FabricLoader INSTANCE = new FabricLoader();

    private final List<JsonObject> mods = new ArrayList<>();

    private FabricLoader()
    {
        try
        {
            for (URL url : Collections.list(
                    FabricLoader.class.getClassLoader().getResources("fabric.mod.json")))
            {
                try (Reader r = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8))
                {
                    mods.add(JsonParser.parseReader(r).getAsJsonObject());
                }
            }
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    public static FabricLoader getInstance()
    {
        return INSTANCE;
    }

    /** The config folder under the folder the game runs in */
    public Path getConfigDir()
    {
        return Path.of("config").toAbsolutePath();
    }

    public List<String> modIds()
    {
        List<String> ids = new ArrayList<>();
        for (JsonObject mod : mods) ids.add(mod.get("id").getAsString());
        return ids;
    }

    /** Creates, by class name, each loaded mod's entrypoint of this kind */
    public <T> List<T> getEntrypoints(String key, Class<T> type)
    {
        List<T> entrypoints = new ArrayList<>();
        for (JsonObject mod : mods)
        {
            JsonObject all = mod.getAsJsonObject("entrypoints");
            if (all == null || !all.has(key)) continue;
            for (JsonElement name : all.getAsJsonArray(key))
            {
                try
                {
                    // Reads each entry only as a class name, while Fabric Loader also accepts
                    // entries written as objects with an adapter and value, and field or method
                    // references.
                    entrypoints.add(type.cast(
                            Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()));
                }
                catch (ReflectiveOperationException e)
                {
                    // Fabric Loader reports this failure as an EntrypointException instead.
                    throw new IllegalStateException("Cannot create entrypoint " + name, e);
                }
            }
        }
        return entrypoints;
    }
}

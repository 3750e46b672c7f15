// Stand-in for Minecraft's text component (not served by any registry here): a literal string or a
// translation key, then the parts appended to it, with an optional colour.
package net.minecraft;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_2561
{
    // Filled from each loaded mod's assets/<id>/lang/en_us.json
    private static final Map<String, String> LANGUAGE = new HashMap<>();

    private final String content;
    private final boolean translatable;
    private final List<class_2561> parts = new ArrayList<>();
    private Integer colour;

    private class_2561(String content, boolean translatable)
    {
        this.content      = content;
        this.translatable = translatable;
    }

    public static class_2561 method_43471(String key)
    {
        return new class_2561(key, true);
    }

    public static class_2561 method_43470(String text)
    {
        return new class_2561(text, false);
    }

    public class_2561 method_27661()
    {
        class_2561 copy = new class_2561(content, translatable);
        copy.parts.addAll(parts);
        copy.colour = colour;
        return copy;
    }

    public class_2561 method_27693(String text)
    {
        return method_10852(method_43470(text));
    }

    public class_2561 method_10852(class_2561 text)
    {
        parts.add(text);
        return this;
    }

    public class_2561 method_54663(int colour)
    {
        this.colour = colour;
        return this;
    }

    /** The text as shown: keys translated, where the language has them, and parts joined */
    public String getString()
    {
        StringBuilder shown = new StringBuilder(
                translatable ? LANGUAGE.getOrDefault(content, content) : content);
        for (class_2561 part : parts) shown.append(part.getString());
        return shown.toString();
    }

    public static void loadLanguage(String modId)
    {
        // Reads only en_us, while the game also loads the selected language and its own strings,
        // so a vanilla key stays untranslated here.
        InputStream in = class_2561.class.getResourceAsStream("/assets/" + modId + "/lang/en_us.json");
        if (in == null) return;
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8))
        {
            Map<?, ?> values = new Gson().fromJson(r, Map.class);
            values.forEach((key, value) -> LANGUAGE.put((String) key, (String) value));
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }
}

// Stand-in for Minecraft's client player (not served by any registry here): its active effects.
package net.minecraft;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_746
{
    private final Map<class_2960, class_1293> effects = new LinkedHashMap<>();

    /** Adds the effect, replacing one of the same kind */
    public void method_6092(class_1293 effect)
    {
        // Replaces outright, unlike Minecraft, which merges a new effect into an existing one.
        effects.put(effect.effect, effect);
    }

    public class_1293 method_6112(class_2960 effect)
    {
        return effects.get(effect);
    }

    public boolean method_6059(class_2960 effect)
    {
        return effects.containsKey(effect);
    }

    public void method_6016(class_2960 effect)
    {
        effects.remove(effect);
    }

    public Collection<class_1293> effects()
    {
        return effects.values();
    }
}

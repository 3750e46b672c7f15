// Stand-in for Minecraft's status effects (not served by any registry here): known by their ids.
package net.minecraft;

public final class class_1294
{
    /**
     * An identifier here, where the game holds a registry entry for the effect.
     */
    public static final class_2960 field_5925 = class_2960.method_60655("minecraft", "night_vision");
}

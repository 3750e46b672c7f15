// Stand-in for Minecraft's input utilities (not served by any registry here).
package net.minecraft;

public final class class_3675
{
    /** The kind of input a key code belongs to */
    public enum class_307
    {
        /**
         * The only constant here; the game's type also has scancode and mouse kinds.
         */
        field_1668   // keyboard key
    }
}

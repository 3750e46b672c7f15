// Stand-in for Minecraft's status effect instance (not served by any registry here).
package net.minecraft;

public class class_1293
{
    final class_2960 effect;
    /**
     * Final here, so it never counts down as the game's effect duration does each tick.
     */
    private final int duration;
    private final int amplifier;

    // ambient, particles and icon only change how the game draws the effect, and nothing is drawn
    public class_1293(class_2960 effect, int duration, int amplifier,
                      boolean ambient, boolean particles, boolean icon)
    {
        this.effect    = effect;
        this.duration  = duration;
        this.amplifier = amplifier;
    }

    public int method_5578()
    {
        return amplifier;
    }

    public int method_5584()
    {
        return duration;
    }

    @Override
    public String toString()
    {
        return effect + " amplifier " + amplifier + " duration " + duration;
    }
}

/*
 * Keeps the effect class_1294.field_5925 on field_1724 in line with the config on each client
 * tick. tick decides whether the effect should be on (permanent or nvActive, under the modEnabled
 * master switch). While it should be on, tick calls applyEffect once every REFRESH_INTERVAL_TICKS
 * ticks; while it should be off or the mod is disabled, it calls removeEffect on every tick.
 * tickCounter is the only state, kept between calls.
 */
package com.lorvirio;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_310;

public class NightVisionManager
{
    /** How often (in ticks) to refresh the potion effect */
    private static final int REFRESH_INTERVAL_TICKS = 20;

    /**
     * Half of this value, 500_000, is the threshold that applyEffect compares method_5584()
     * against.
     */
    private static final int EFFECT_DURATION_TICKS = 1_000_000;

    /** Counts ticks to know when to refresh the effect */
    private int tickCounter = 0;

    public void tick(class_310 client)
    {
        NightVisionConfig cfg = NightVisionConfig.get();

        if (client.field_1724 == null) return;

        // ── Master kill switch ────────────────────────────────────────────────
        if (!cfg.modEnabled)
        {
            removeEffect(client);
            return;
        }

        boolean shouldBeActive = cfg.permanent || cfg.nvActive;

        if (shouldBeActive)
        {
            // The counter is not reset when the effect turns off, but each apply sets it back to
            // 0, so it stays within 0 to 19; starting from 0, the first apply after switching on
            // comes 20 ticks later.
            tickCounter++;
            if (tickCounter >= REFRESH_INTERVAL_TICKS)
            {
                tickCounter = 0;
                applyEffect(client, cfg);
            }
        }
        else
        {
            removeEffect(client);
        }
    }

    private void applyEffect(class_310 client, NightVisionConfig cfg)
    {
        if (client.field_1724 == null) return;

        int amplifier = cfg.fullbright ? 255 : cfg.strength;

        class_1293 existing =
                client.field_1724.method_6112(class_1294.field_5925);

        // Applies a new instance only when none exists, the amplifier differs (strength 3 while
        // fullbright asks for 255), or method_5584() is under 500_000.
        boolean refreshNeeded =
                existing == null ||
                        existing.method_5578() != amplifier ||
                        existing.method_5584()  < 500_000;

        if (refreshNeeded)
        {
            class_1293 newEffect =
                    new class_1293(
                            class_1294.field_5925,
                            EFFECT_DURATION_TICKS,
                            amplifier,
                            false,  // ambient
                            false,   // show particles
                            false    // show icon
                    );
            client.field_1724.method_6092(newEffect);
        }
    }

    private void removeEffect(class_310 client)
    {
        if (client.field_1724 == null) return;

        if (client.field_1724.method_6059(class_1294.field_5925))
        {
            client.field_1724.method_6016(class_1294.field_5925);
        }
    }
}

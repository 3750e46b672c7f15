// Stand-in for the Minecraft client (not served by any registry here): the one game instance, its
// player, text renderer, open screen and the key bindings that mods register.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_310
{
    // The GUI's scaled size for the game's default 854x480 window at GUI scale 2
    private static final int WIDTH  = 427;
    private static final int HEIGHT = 240;

    private static class_310 instance;

    /** The player, null outside a world */
    public class_746 field_1724 = new class_746();
    public final class_327 field_1772 = new class_327();

    private class_437 screen;
    private final List<class_304> keyBindings = new ArrayList<>();

    public class_310()
    {
        instance = this;
    }

    public static class_310 method_1551()
    {
        return instance;
    }

    /** Opens a screen, or goes back to the game on null */
    public void method_1507(class_437 screen)
    {
        // The screen being replaced is not told it was removed here, unlike the game's setScreen.
        this.screen = screen;
        if (screen != null) screen.init(this, WIDTH, HEIGHT);
    }

    public class_437 screen()
    {
        return screen;
    }

    public void registerKeyBinding(class_304 key)
    {
        keyBindings.add(key);
    }

    /** Queues one press on each binding of the key, and returns those bindings */
    public List<class_304> pressKey(int keyCode)
    {
        List<class_304> pressed = new ArrayList<>();
        for (class_304 key : keyBindings)
        {
            if (key.keyCode != keyCode) continue;
            key.timesPressed++;
            pressed.add(key);
        }
        return pressed;
    }
}

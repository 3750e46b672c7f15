// Stand-in for Minecraft's draw context, the game's renderer (not served by any registry here):
// prints each text it is asked to draw, with its position and colour. Like the game's renderer, it
// skips text whose ARGB colour has a zero alpha byte, as that text would be invisible.
package net.minecraft;

import java.io.PrintStream;

public class class_332
{
    private final PrintStream out;

    public class_332(PrintStream out)
    {
        this.out = out;
    }

    public void method_27535(class_327 renderer, class_2561 text, int x, int y, int colour)
    {
        if (colour >>> 24 == 0)
            return;
        out.printf("text \"%s\" at %d,%d colour #%06X%n", text.getString(), x, y, colour & 0xFFFFFF);
    }

    public void method_27534(class_327 renderer, class_2561 text, int centreX, int y, int colour)
    {
        if (colour >>> 24 == 0)
            return;
        out.printf("centred text \"%s\" at %d,%d colour #%06X%n",
                text.getString(), centreX, y, colour & 0xFFFFFF);
    }
}

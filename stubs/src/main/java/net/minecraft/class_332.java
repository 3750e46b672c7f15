// Stand-in for Minecraft's draw context, the game's renderer (not served by any registry here):
// prints each text it is asked to draw, with its position and colour.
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
        print("text", text, x, y, colour);
    }

    public void method_27534(class_327 renderer, class_2561 text, int centreX, int y, int colour)
    {
        // Prints the centre x as given, where the game starts drawing at centreX minus half the
        // text's width.
        print("centred text", text, centreX, y, colour);
    }

    private void print(String kind, class_2561 text, int x, int y, int colour)
    {
        // Like the game's renderer, skips text whose ARGB colour has a zero alpha byte: it is invisible
        if (colour >>> 24 == 0)
            return;
        out.printf("%s \"%s\" at %d,%d colour #%06X%n", kind, text.getString(), x, y, colour & 0xFFFFFF);
    }
}

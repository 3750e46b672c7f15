// Stand-in for Minecraft's text field widget (not served by any registry here).
package net.minecraft;

import java.util.function.Consumer;

public class class_342 extends class_339
{
    private String text = "";
    private int maxLength = 32;
    private Consumer<String> listener;

    public class_342(class_327 renderer, int x, int y, int width, int height, class_2561 message)
    {
        super(x, y, width, height, message);
    }

    public void method_1880(int maxLength)
    {
        this.maxLength = maxLength;
    }

    /** Replaces the text, cut to the maximum length, and tells the listener */
    public void method_1852(String text)
    {
        this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
        if (listener != null) listener.accept(this.text);
    }

    public void method_1863(Consumer<String> listener)
    {
        this.listener = listener;
    }

    @Override
    class_2561 label()
    {
        return super.label().method_27661().method_27693(": " + text);
    }
}

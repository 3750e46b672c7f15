// Stand-in for Minecraft's clickable widget, the base of buttons, sliders and text fields (not
// served by any registry here).
package net.minecraft;

public abstract class class_339
{
    /** An inactive widget is greyed out and takes no input */
    public boolean field_22763 = true;

    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private class_2561 message;
    class_7919 tooltip;

    class_339(int x, int y, int width, int height, class_2561 message)
    {
        this.x       = x;
        this.y       = y;
        this.width   = width;
        this.height  = height;
        this.message = message;
    }

    public void method_25355(class_2561 message)
    {
        this.message = message;
    }

    /** What the widget shows on its face */
    class_2561 label()
    {
        return message;
    }

    /** Draws the face numbered as the screen holds it, and the tooltip as if hovered */
    void render(class_332 ctx, class_327 renderer, int index)
    {
        class_2561 shown = class_2561.method_43470(index + ": ").method_10852(label());
        if (!field_22763) shown.method_27693(" (disabled)");
        if (tooltip != null) shown.method_27693("  [").method_10852(tooltip.text).method_27693("]");
        ctx.method_27534(renderer, shown, x + width / 2, y + (height - 8) / 2,
                field_22763 ? 0xFFFFFFFF : 0xFFA0A0A0);
    }
}

// Stand-in for Minecraft's slider widget (not served by any registry here).
package net.minecraft;

public abstract class class_357 extends class_339
{
    /** Where the handle stands, 0 to 1 */
    protected double field_22753;

    public class_357(int x, int y, int width, int height, class_2561 message, double value)
    {
        super(x, y, width, height, message);
        this.field_22753 = value;
    }

    /** Relabels the slider from its value */
    protected abstract void method_25346();

    /** Hands the value on to what the slider edits */
    protected abstract void method_25344();

    /** Moves the handle to value, as dragging does */
    public void slide(double value)
    {
        field_22753 = Math.max(0, Math.min(1, value));
        // Applies even when the value is unchanged, while the game's slider applies only when the
        // value changed.
        method_25344();
        method_25346();
    }
}

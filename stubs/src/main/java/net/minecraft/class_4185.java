// Stand-in for Minecraft's button widget and its builder (not served by any registry here).
package net.minecraft;

public class class_4185 extends class_339
{
    private final class_4241 onPress;

    private class_4185(class_7840 b)
    {
        super(b.x, b.y, b.width, b.height, b.message);
        this.onPress = b.onPress;
        this.tooltip = b.tooltip;
    }

    public static class_7840 method_46430(class_2561 message, class_4241 onPress)
    {
        return new class_7840(message, onPress);
    }

    /** Runs the button's action, as a click on it does */
    public void press()
    {
        onPress.onPress(this);
    }

    @FunctionalInterface
    public interface class_4241
    {
        void onPress(class_4185 button);
    }

    public static class class_7840
    {
        private final class_2561 message;
        private final class_4241 onPress;
        private int x;
        private int y;
        private int width;
        /**
         * Width and height stay 0 unless method_46434 is called, whereas Minecraft's button
         * builder starts at 150 by 20.
         */
        private int height;
        private class_7919 tooltip;

        private class_7840(class_2561 message, class_4241 onPress)
        {
            this.message = message;
            this.onPress = onPress;
        }

        public class_7840 method_46434(int x, int y, int width, int height)
        {
            this.x      = x;
            this.y      = y;
            this.width  = width;
            this.height = height;
            return this;
        }

        public class_7840 method_46436(class_7919 tooltip)
        {
            this.tooltip = tooltip;
            return this;
        }

        public class_4185 method_46431()
        {
            return new class_4185(this);
        }
    }
}

// Stand-in for Minecraft's key binding and its category (not served by any registry here).
package net.minecraft;

public class class_304
{
    private final String translationKey;
    private final class_11900 category;
    final int keyCode;
    int timesPressed;

    // Every key here is a keyboard key, so the type is not kept
    public class_304(String translationKey, class_3675.class_307 type, int keyCode, class_11900 category)
    {
        this.translationKey = translationKey;
        this.keyCode        = keyCode;
        this.category       = category;
    }

    /** Takes one queued press, if there is one */
    public boolean method_1436()
    {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }

    @Override
    public String toString()
    {
        return class_2561.method_43471(translationKey).getString() + " ("
                + class_2561.method_43471("key.category." + category.id.namespace() + "."
                + category.id.path()).getString() + ")";
    }

    public static final class class_11900
    {
        private final class_2960 id;

        private class_11900(class_2960 id)
        {
            this.id = id;
        }

        public static class_11900 method_74698(class_2960 id)
        {
            return new class_11900(id);
        }
    }
}

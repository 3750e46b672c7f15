// Stand-in for Minecraft's screen (not served by any registry here): holds the widgets that its
// init adds, draws them and closes back to the game.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437
{
    protected final class_2561 field_22785;
    protected class_310 field_22787;
    protected class_327 field_22793;
    protected int field_22789;
    protected int field_22790;

    private final List<class_339> widgets = new ArrayList<>();

    protected class_437(class_2561 title)
    {
        this.field_22785 = title;
    }

    /** Called by the client as it opens the screen */
    void init(class_310 client, int width, int height)
    {
        this.field_22787 = client;
        this.field_22793 = client.field_1772;
        this.field_22789 = width;
        this.field_22790 = height;
        widgets.clear();
        method_25426();
    }

    protected void method_25426()
    {
    }

    protected <T extends class_339> T method_37063(T widget)
    {
        // Only this one list is kept, whereas Minecraft's screen also registers the widget for
        // input and focus.
        widgets.add(widget);
        return widget;
    }

    public List<class_339> widgets()
    {
        return widgets;
    }

    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta)
    {
        for (int i = 0; i < widgets.size(); i++) widgets.get(i).render(ctx, field_22793, i);
    }

    public void method_25419()
    {
        field_22787.method_1507(null);
    }
}

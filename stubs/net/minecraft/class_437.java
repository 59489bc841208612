// Stand-in for Minecraft's screen (plain, not the game): holds its buttons, draws them and passes
// them clicks.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    public int field_22789;
    public int field_22790;
    protected class_327 field_22793;
    private final List<class_4185> widgets = new ArrayList<>();

    /**
     * The title is ignored here, unlike Minecraft, which keeps it.
     */
    protected class_437(class_2561 title) {
    }

    protected void method_25426() {
    }

    protected void method_37063(class_4185 widget) {
        widgets.add(widget);
    }

    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
        for (class_4185 widget : widgets) widget.render(ctx, field_22793);
    }

    public void method_25419() {
        class_310.method_1551().method_1507(null);
    }

    public boolean method_25421() {
        return true;
    }

    /** The game's part: lays the screen out at a size, its widgets built anew. */
    void init(int width, int height) {
        field_22789 = width;
        field_22790 = height;
        field_22793 = class_310.method_1551().field_1772;
        widgets.clear();
        method_25426();
    }

    /** The game's part: a click at x,y presses the button under it. */
    public void click(int x, int y) {
        for (class_4185 widget : widgets) if (widget.click(x, y)) return;
    }
}

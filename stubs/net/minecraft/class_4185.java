// Stand-in for Minecraft's button (plain, not the game): a label and bounds; a click inside them
// presses it. Its builder is the button itself.
package net.minecraft;

public class class_4185 {
    public interface OnPress {
        void onPress(class_4185 button);
    }

    private class_2561 label;
    private final OnPress onPress;
    private int x, y, width, height;

    private class_4185(class_2561 label, OnPress onPress) {
        this.label = label;
        this.onPress = onPress;
    }

    public static class_4185 method_46430(class_2561 label, OnPress onPress) {
        return new class_4185(label, onPress);
    }

    public class_4185 method_46434(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        return this;
    }

    public class_4185 method_46431() {
        return this;
    }

    public void method_25355(class_2561 label) {
        this.label = label;
    }

    boolean click(int px, int py) {
        // No active, visible or mouse button check here, unlike Minecraft's button.
        if (px < x || px >= x + width || py < y || py >= y + height) return false;
        onPress.onPress(this);
        return true;
    }

    void render(class_332 ctx, class_327 font) {
        ctx.method_25300(font, label.text, x + width / 2, y + (height - 8) / 2, 0xFFFFFFFF);
    }
}

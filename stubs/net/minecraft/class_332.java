// Stand-in for Minecraft's draw context (plain, not the game): records each text drawn, with its
// place and colour, so the game can show it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> drawn = new ArrayList<>();
    private final int width;
    private final int height;

    public class_332(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int method_51421() {
        return width;
    }

    public int method_51443() {
        return height;
    }

    public void method_51433(class_327 font, String text, int x, int y, int color, boolean shadow) {
        // The shadow flag is ignored here; Minecraft draws a shadow when it is true.
        drawn.add(String.format("%s @ %d,%d #%08X", text, x, y, color));
    }

    public void method_25300(class_327 font, String text, int centreX, int y, int color) {
        method_51433(font, text, centreX - font.method_1727(text) / 2, y, color, true);
    }
}

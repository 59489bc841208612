// Stand-in for Minecraft's text renderer (plain, not the game): 6 px a character, 9 px high.
package net.minecraft;

public class class_327 {
    public final int field_2000 = 9;

    public int method_1727(String text) {
        // Every character is 6 px here; Minecraft measures each glyph.
        return text.length() * 6;
    }
}

/*
 * Builds the settings screen: a centered column of buttons that change FPSConfig's static fields
 * and save after every click, plus a live preview of the counter. Rows start 58 above the vertical
 * center and each sits BTN_H + GAP = 24 below the one before. The X and Y rows have only "-" and
 * "+" buttons, and their values are drawn by the render method. That method also draws the counter
 * with the same placement formula as FPSHudRenderer.
 */
package dev.focus.vexfps;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class FPSPositionScreen extends class_437 {
    private static final int BTN_W = 150;
    private static final int BTN_H = 20;
    private static final int GAP = 4;

    public FPSPositionScreen() {
        super(class_2561.method_43470("VexFPS"));
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        // Centers the column: a width of 400 gives btnX = 200 - 75 = 125.
        int btnX = this.field_22789 / 2 - BTN_W / 2;
        int btnY = this.field_22790 / 2 - 58;

        // Labels are built once here, so each toggle sets its own new message to keep the text in
        // step with the field.
        method_37063(class_4185.method_46430(
                class_2561.method_43470("Show: " + (FPSConfig.visible ? "ON" : "OFF")),
                btn -> { FPSConfig.visible = !FPSConfig.visible; btn.method_25355(class_2561.method_43470("Show: " + (FPSConfig.visible ? "ON" : "OFF"))); FPSConfig.save(); }
        ).method_46434(btnX, btnY, BTN_W, BTN_H).method_46431());
        btnY += BTN_H + GAP;

        method_37063(class_4185.method_46430(
                class_2561.method_43470("Pos: " + FPSConfig.anchor.displayName),
                btn -> { FPSConfig.anchor = FPSConfig.anchor.next(); btn.method_25355(class_2561.method_43470("Pos: " + FPSConfig.anchor.displayName)); FPSConfig.save(); }
        ).method_46434(btnX, btnY, BTN_W, BTN_H).method_46431());
        btnY += BTN_H + GAP;

        // Offsets change in steps of 2 and are clamped to 0..500: from offsetX 1, "-" gives max(0,
        // -1) = 0.
        method_37063(class_4185.method_46430(
                class_2561.method_43470("-"),
                btn -> { FPSConfig.offsetX = Math.max(0, FPSConfig.offsetX - 2); FPSConfig.save(); }
        ).method_46434(btnX, btnY, 30, BTN_H).method_46431());
        // The 30-wide "+" button is right-aligned in the column, at btnX + 120.
        method_37063(class_4185.method_46430(
                class_2561.method_43470("+"),
                btn -> { FPSConfig.offsetX = Math.min(500, FPSConfig.offsetX + 2); FPSConfig.save(); }
        ).method_46434(btnX + BTN_W - 30, btnY, 30, BTN_H).method_46431());
        btnY += BTN_H + GAP;

        method_37063(class_4185.method_46430(
                class_2561.method_43470("-"),
                btn -> { FPSConfig.offsetY = Math.max(0, FPSConfig.offsetY - 2); FPSConfig.save(); }
        ).method_46434(btnX, btnY, 30, BTN_H).method_46431());
        method_37063(class_4185.method_46430(
                class_2561.method_43470("+"),
                btn -> { FPSConfig.offsetY = Math.min(500, FPSConfig.offsetY + 2); FPSConfig.save(); }
        ).method_46434(btnX + BTN_W - 30, btnY, 30, BTN_H).method_46431());
        btnY += BTN_H + GAP;

        method_37063(class_4185.method_46430(
                class_2561.method_43470("Color: " + getColorName(FPSConfig.color)),
                btn -> { FPSConfig.color = nextColor(FPSConfig.color); btn.method_25355(class_2561.method_43470("Color: " + getColorName(FPSConfig.color))); FPSConfig.save(); }
        ).method_46434(btnX, btnY, BTN_W, BTN_H).method_46431());
        // Adds 6 extra pixels of space before the Done button.
        btnY += BTN_H + GAP + 6;

        // Done does not save, because every other button has already saved its change.
        method_37063(class_4185.method_46430(
                class_2561.method_43470("Done"),
                btn -> this.method_25419()
        ).method_46434(btnX, btnY, BTN_W, BTN_H).method_46431());
    }

    @Override
    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
        // Offset labels centered between the -/+ buttons
        int lx = this.field_22789 / 2;
        // This must match the btnY start used when the buttons are built. xRowY = topY + 48 is the
        // third row, the X offset row. The +6 puts the text inside the 20-pixel-high row.
        int topY = this.field_22790 / 2 - 58;
        int xRowY = topY + (BTN_H + GAP) * 2;
        ctx.method_25300(this.field_22793, "X: " + FPSConfig.offsetX, lx, xRowY + 6, 0xFFFFFFFF);
        int yRowY = xRowY + BTN_H + GAP;
        ctx.method_25300(this.field_22793, "Y: " + FPSConfig.offsetY, lx, yRowY + 6, 0xFFFFFFFF);

        String fpsText = "[" + FPSTracker.getFPS() + " FPS]";
        int tw = this.field_22793.method_1727(fpsText);
        int th = this.field_22793.field_2000;
        int px, py;
        // Uses this screen's width and height in the same formula as FPSHudRenderer, so the
        // preview sits where the HUD would draw it. The preview is only drawn when visible is
        // true, so the Show toggle takes effect here right away.
        switch (FPSConfig.anchor) {
            case TOP_LEFT: px = FPSConfig.offsetX; py = FPSConfig.offsetY; break;
            case TOP_RIGHT: px = this.field_22789 - tw - FPSConfig.offsetX; py = FPSConfig.offsetY; break;
            case BOTTOM_RIGHT: px = this.field_22789 - tw - FPSConfig.offsetX; py = this.field_22790 - th - FPSConfig.offsetY; break;
            default: px = FPSConfig.offsetX; py = this.field_22790 - th - FPSConfig.offsetY; break;
        }
        if (FPSConfig.visible) {
            ctx.method_51433(this.field_22793, fpsText, px, py, FPSConfig.color, true);
        }

        super.method_25394(ctx, mouseX, mouseY, delta);
    }

    @Override
    public boolean method_25421() { return false; }

    /**
     * COLORS and COLOR_NAMES are matched by index and must keep the same length and order.
     */
    private static final int[] COLORS = {0xFFFFFFFF, 0xFFFF5555, 0xFF55FF55, 0xFF5555FF, 0xFFFFFF55, 0xFF55FFFF, 0xFFFF55FF, 0xFFFFAA00};
    private static final String[] COLOR_NAMES = {"White", "Red", "Green", "Blue", "Yellow", "Cyan", "Pink", "Orange"};
    private static String getColorName(int c) {
        // A color that is not in the list, such as one edited by hand into the config file, is
        // labelled "White".
        for (int i = 0; i < COLORS.length; i++) if (COLORS[i] == c) return COLOR_NAMES[i];
        return "White";
    }
    private static int nextColor(int c) {
        // The last entry wraps to the first, since (7 + 1) % 8 = 0. An unknown color restarts the
        // cycle at COLORS[0].
        for (int i = 0; i < COLORS.length; i++) if (COLORS[i] == c) return COLORS[(i + 1) % COLORS.length];
        return COLORS[0];
    }
}

/*
 * Draws the "[N FPS]" text once per HUD render at the corner chosen by FPSConfig.anchor, inset by
 * the two offsets, in FPSConfig.color. It draws nothing when the counter is hidden or
 * client.field_1724 is null.
 */
package dev.focus.vexfps;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_9779;

public class FPSHudRenderer implements HudRenderCallback {

    @Override
    public void onHudRender(class_332 drawContext, class_9779 tickCounter) {
        class_310 client = class_310.method_1551();
        if (!FPSConfig.visible) return;
        if (client.field_1724 == null) return;
        // Skips drawing while the debug HUD (F3) is showing, as it does when hidden or with no
        // player.
        if (client.method_53526().method_53536()) return;

        String fpsText = "[" + FPSTracker.getFPS() + " FPS]";

        int screenW = drawContext.method_51421();
        int screenH = drawContext.method_51443();
        int textW = client.field_1772.method_1727(fpsText);
        int textH = client.field_1772.field_2000;

        int x, y;
        // The position formula is repeated in FPSPositionScreen's preview, so the two must stay in
        // step. For example, TOP_RIGHT with screenW 320, textW 40 and offsetX 4 gives x = 276. The
        // default branch covers BOTTOM_LEFT.
        switch (FPSConfig.anchor) {
            case TOP_LEFT: x = FPSConfig.offsetX; y = FPSConfig.offsetY; break;
            case TOP_RIGHT: x = screenW - textW - FPSConfig.offsetX; y = FPSConfig.offsetY; break;
            case BOTTOM_RIGHT: x = screenW - textW - FPSConfig.offsetX; y = screenH - textH - FPSConfig.offsetY; break;
            default: x = FPSConfig.offsetX; y = screenH - textH - FPSConfig.offsetY; break;
        }

        drawContext.method_51433(client.field_1772, fpsText, x, y, FPSConfig.color, true);
    }
}

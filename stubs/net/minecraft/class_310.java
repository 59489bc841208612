// Stand-in for Minecraft's game client (plain, not the game): keeps the window size, the FPS it is
// told, the F3 state, the player and the open screen, and runs one tick and one frame.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public final int width = 427;
    public final int height = 240;
    public int fps;
    /** The player: non-null while in a world. */
    public Object field_1724;
    public final class_327 field_1772 = new class_327();
    public class_437 field_1755;
    private final class_340 debugHud = new class_340();

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public int method_47599() {
        return fps;
    }

    public class_340 method_53526() {
        return debugHud;
    }

    /**
     * Unlike Minecraft, the old screen is not told it is removed, and null never becomes the title
     * screen.
     */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) screen.init(width, height);
    }

    /** The game's part: F3 (292) toggles the debug HUD; any other key queues a press on its bindings. */
    public void key(int code) {
        if (code == 292) debugHud.shown = !debugHud.shown;
        else class_304.press(code);
    }

    /** The game's part: one client tick, then one frame (the HUD, then the open screen). */
    public class_332 frame() {
        ClientTickEvents.END_CLIENT_TICK.invoke(listener -> listener.onEndTick(this));
        class_332 ctx = new class_332(width, height);
        HudRenderCallback.EVENT.invoke(listener -> listener.onHudRender(ctx, new class_9779()));
        if (field_1755 != null) field_1755.method_25394(ctx, 0, 0, 0);
        return ctx;
    }
}

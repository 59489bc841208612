/*
 * Sets up the client side. It loads the config first, then registers the two key bindings in their
 * own category and the HUD renderer. It also adds an end-of-tick handler that turns key presses
 * into a visibility toggle or opening FPSPositionScreen.
 */
package dev.focus.vexfps;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VexFPSClient implements ClientModInitializer {
    public static final String MOD_ID = "vexfps";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    private static final class_304.class_11900 VEXFPS_CATEGORY =
            class_304.class_11900.method_74698(class_2960.method_60655(MOD_ID, "main"));

    private static class_304 toggleKey;
    private static class_304 guiKey;

    @Override
    public void onInitializeClient() {
        LOGGER.info("VexFPS initializing...");
        // This must come before any save, since FPSConfig.save writes nothing until load has set
        // the file path.
        FPSConfig.load();

        toggleKey = KeyBindingHelper.registerKeyBinding(new class_304("key.vexfps.toggle", class_3675.class_307.field_1668, 85, VEXFPS_CATEGORY));
        guiKey = KeyBindingHelper.registerKeyBinding(new class_304("key.vexfps.gui", class_3675.class_307.field_1668, 74, VEXFPS_CATEGORY));

        HudRenderCallback.EVENT.register(new FPSHudRenderer());

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // The loop handles every press queued since the last tick, flipping and saving once
            // per press, so two presses in one tick cancel out.
            while (toggleKey.method_1436()) {
                FPSConfig.visible = !FPSConfig.visible;
                FPSConfig.save();
            }
            while (guiKey.method_1436()) {
                // The screen opens only while client.field_1755 is null; other presses are taken
                // off the queue and ignored.
                if (client.field_1755 == null) {
                    client.method_1507(new FPSPositionScreen());
                }
            }
        });

        LOGGER.info("VexFPS initialized successfully!");
    }
}

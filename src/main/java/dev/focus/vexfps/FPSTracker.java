/*
 * Caches the value from method_47599 and refreshes it at most every 250 ms, so the HUD and preview
 * share a slower-changing number. The first call always refreshes because lastUpdateTime starts at
 * 0.
 */
package dev.focus.vexfps;

import net.minecraft.class_310;

public class FPSTracker {
    private static int displayFps = 0;
    private static long lastUpdateTime = 0;
    private static final long UPDATE_INTERVAL_MS = 250;

    public static int getFPS() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastUpdateTime >= UPDATE_INTERVAL_MS) {
            displayFps = class_310.method_1551().method_47599();
            lastUpdateTime = currentTime;
        }
        return displayFps;
    }
}

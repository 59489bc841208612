/*
 * Tests the FPS counter mod end to end by launching it into a temporary game folder through
 * FabricLoader and driving the shared client with key presses, clicks and frames. Each frame()
 * call runs one tick and then one frame, and returns the drawn text as "text @ x,y #AARRGGBB".
 * Tests share static config fields and one config file; reset() restores the fields before each
 * test but saves nothing, so the file keeps whatever the last save wrote.
 */
package dev.focus.vexfps;

import static dev.focus.vexfps.FPSConfig.Anchor.*;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.Gson;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_437;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Loads the mod into a game folder as Fabric does, then drives the game: ticks, frames, keys, clicks. */
class VexFPSTest {
    /**
     * Static, so every test reads and writes the same config/vexfps.json.
     */
    @TempDir static Path game;
    static Map<?, ?> firstConfig;
    static final class_310 client = class_310.method_1551();
    // Button centres on the 427x240 window: Show, Pos, X -/+, Y -/+, Color, Done.
    static final int MID = 213, SHOW = 70, POS = 94, X_ROW = 118, Y_ROW = 142, MINUS = 150, PLUS = 270, COLOR = 166, DONE = 196;

    @BeforeAll
    static void start() throws Exception {
        FabricLoader.getInstance().launch(game);
        // Read once, right after launch, so it holds what startup wrote before any test edits or
        // saves.
        firstConfig = saved();
    }

    @BeforeEach
    void reset() {
        FPSConfig.visible = true;
        FPSConfig.anchor = BOTTOM_LEFT;
        FPSConfig.offsetX = 4;
        FPSConfig.offsetY = 4;
        FPSConfig.color = 0xFFFFFFFF;
        client.fps = 60;
        client.field_1724 = new Object();
        // Closes any screen a previous test left open, since the client is a single shared
        // instance.
        client.method_1507(null);
    }

    static Path config() {
        return game.resolve("config/vexfps.json");
    }

    static Map<?, ?> saved() throws Exception {
        return new Gson().fromJson(Files.readString(config()), Map.class);
    }

    static List<String> frame() {
        return client.frame().drawn;
    }

    static List<String> openScreenAndClick(int x, int y) {
        // method_1507 runs the screen's init, which builds its buttons; without it the click would
        // hit nothing.
        client.method_1507(new FPSPositionScreen());
        client.field_1755.click(x, y);
        return frame();
    }

    @Test
    void startWritesDefaultsAndRegistersKeysAndHud() {
        // Gson reads JSON numbers into a Map as Double, so 4 becomes 4.0 and the colour
        // 0xFFFFFFFF, which is -1 as an int, becomes -1.0.
        assertEquals(Map.of("visible", true, "anchor", "BOTTOM_LEFT", "offsetX", 4.0, "offsetY", 4.0, "color", -1.0), firstConfig);
        assertEquals(List.of("[60 FPS] @ 4,227 #FFFFFFFF"), frame());
        client.key(85);
        client.key(74);
        // Key presses are only queued; they take effect during the tick that frame() runs.
        frame();
        assertFalse(FPSConfig.visible);
        assertInstanceOf(FPSPositionScreen.class, client.field_1755);
    }

    @Test
    void hudDrawsAtCornerOffsetsAndColourUnlessHidden() {
        FPSConfig.offsetX = 10;
        FPSConfig.offsetY = 6;
        FPSConfig.color = 0xFFFF5555;
        // The text "[60 FPS]" is 8 characters at 6 px each, 48 px wide and 9 px high; bottom-left
        // with Y offset 6 gives y = 240 - 9 - 6 = 225.
        assertEquals(List.of("[60 FPS] @ 10,225 #FFFF5555"), frame());
        FPSConfig.anchor = TOP_RIGHT;
        // Top-right gives x = 427 - 48 - 10 = 369, and y is the offset 6.
        assertEquals(List.of("[60 FPS] @ 369,6 #FFFF5555"), frame());
        // Key 292 turns the debug HUD on, which hides the counter; the second press turns it off
        // again.
        client.key(292);
        assertEquals(List.of(), frame());
        client.key(292);
        client.field_1724 = null;
        assertEquals(List.of(), frame());
        client.field_1724 = new Object();
        FPSConfig.visible = false;
        assertEquals(List.of(), frame());
    }

    @Test
    void toggleKeyHidesAndShowsAndSaves() throws Exception {
        client.key(85);
        assertEquals(List.of(), frame());
        assertEquals(false, saved().get("visible"));
        client.key(85);
        assertEquals(List.of("[60 FPS] @ 4,227 #FFFFFFFF"), frame());
        assertEquals(true, saved().get("visible"));
    }

    @Test
    void settingsKeyOpensScreenOnlyWhenNoneIsOpen() {
        client.key(74);
        frame();
        assertInstanceOf(FPSPositionScreen.class, client.field_1755);
        class_437 other = new class_437(class_2561.method_43470("Other")) {};
        client.method_1507(other);
        client.key(74);
        frame();
        assertSame(other, client.field_1755);
    }

    @Test
    void settingsScreenEditsRelabelsSavesAndCloses() throws Exception {
        FPSConfig.anchor = TOP_LEFT;
        List<String> drawn = openScreenAndClick(MID, POS);
        // From offsets 4, one X plus gives 6 and one Y minus gives 2; the colour click moves White
        // to Red, 0xFFFF5555.
        for (int[] click : new int[][] {{PLUS, X_ROW}, {MINUS, Y_ROW}, {MID, COLOR}}) client.field_1755.click(click[0], click[1]);
        assertEquals(Map.of("visible", true, "anchor", "TOP_RIGHT", "offsetX", 6.0, "offsetY", 2.0, "color", (double) 0xFFFF5555),
                saved());
        // The label is 14 characters, 84 px, centred on 213: 213 - 42 = 171.
        assertTrue(drawn.contains("Pos: Top Right @ 171,92 #FFFFFFFF"), drawn::toString);
        drawn = frame();
        assertTrue(drawn.containsAll(List.of("X: 6 @ 201,116 #FFFFFFFF", "Y: 2 @ 201,140 #FFFFFFFF", "Color: Red @ 183,164 #FFFFFFFF")), drawn::toString);
        // The HUD and the screen's preview draw the counter in the same place.
        assertEquals(2, Collections.frequency(drawn, "[60 FPS] @ 373,2 #FFFF5555"), drawn::toString);
        client.field_1755.click(MID, SHOW);
        assertEquals(false, saved().get("visible"));
        assertTrue(frame().contains("Show: OFF @ 186,68 #FFFFFFFF"));
        client.field_1755.click(MID, DONE);
        assertNull(client.field_1755);
    }

    @Test
    void configReadsBackFallsBackToBottomLeftAndKeepsValuesOnEmptyOrBrokenFile() throws Exception {
        FPSConfig.anchor = TOP_LEFT;
        FPSConfig.offsetX = 12;
        FPSConfig.save();
        // Clears the in-memory values without saving, so load() must restore them from the file.
        reset();
        FPSConfig.load();
        assertEquals(TOP_LEFT, FPSConfig.anchor);
        assertEquals(12, FPSConfig.offsetX);
        // An anchor name that matches no constant falls back to BOTTOM_LEFT, while the valid
        // offsetX is still read.
        Files.writeString(config(), "{\"anchor\": \"MIDDLE\", \"offsetX\": 7}");
        FPSConfig.load();
        assertEquals(BOTTOM_LEFT, FPSConfig.anchor);
        assertEquals(7, FPSConfig.offsetX);
        Files.writeString(config(), "");
        FPSConfig.load();
        assertEquals(7, FPSConfig.offsetX);
        // Truncated JSON fails to parse, so the 9 is not applied and the earlier 7 stays.
        Files.writeString(config(), "{\"offsetX\": 9, \"anchor\": \"TOP_");
        FPSConfig.load();
        assertEquals(7, FPSConfig.offsetX);
        FPSConfig.anchor = TOP_LEFT;
        Files.writeString(config(), "{\"anchor\": null}");
        FPSConfig.load();
        assertEquals(BOTTOM_LEFT, FPSConfig.anchor);
    }

    // The rules the jobs rest on.

    @Test
    void anchorsWrapAtBothEnds() {
        assertEquals(TOP_LEFT, BOTTOM_RIGHT.next());
        assertEquals(BOTTOM_RIGHT, TOP_LEFT.prev());
        assertEquals(BOTTOM_LEFT, BOTTOM_RIGHT.prev());
    }

    @Test
    void colourCycleWrapsAndUnknownColourRestartsAtWhite() {
        // This colour's next step wraps the cycle back to White.
        FPSConfig.color = 0xFFFFAA00;
        assertTrue(openScreenAndClick(MID, COLOR).contains("Color: White @ 177,164 #FFFFFFFF"));
        assertEquals(0xFFFFFFFF, FPSConfig.color);
        // A colour outside the cycle is labelled White, and a click leaves it at White.
        FPSConfig.color = 0xFF123456;
        client.method_1507(new FPSPositionScreen());
        assertTrue(frame().contains("Color: White @ 177,164 #FFFFFFFF"));
        client.field_1755.click(MID, COLOR);
        assertEquals(0xFFFFFFFF, FPSConfig.color);
    }

    @Test
    void offsetsStayWithinZeroTo500() {
        FPSConfig.offsetX = 1;
        FPSConfig.offsetY = 499;
        // Clicking minus on 1 clamps at 0; the next click takes 499 up to the limit of 500.
        openScreenAndClick(MINUS, X_ROW);
        client.field_1755.click(PLUS, Y_ROW);
        assertEquals(0, FPSConfig.offsetX);
        assertEquals(500, FPSConfig.offsetY);
        FPSConfig.offsetX = 500;
        FPSConfig.offsetY = 0;
        client.field_1755.click(PLUS, X_ROW);
        client.field_1755.click(MINUS, Y_ROW);
        assertEquals(500, FPSConfig.offsetX);
        assertEquals(0, FPSConfig.offsetY);
    }

    @Test
    void trackerKeepsItsValueFor250Ms() throws Exception {
        // Waits past 250 ms so any value cached by an earlier test expires and 60 is sampled.
        Thread.sleep(260);
        assertEquals(60, FPSTracker.getFPS());
        client.fps = 90;
        assertEquals(60, FPSTracker.getFPS());
        Thread.sleep(260);
        assertEquals(90, FPSTracker.getFPS());
        client.fps = 60;
        // Refreshes the cache back to 60 so a later test sees the default rate.
        Thread.sleep(260);
        FPSTracker.getFPS();
    }
}

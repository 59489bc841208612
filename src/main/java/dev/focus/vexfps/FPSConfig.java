/*
 * Keeps the counter's settings (visibility, corner, offsets, color) in public static fields that
 * the renderer, settings screen and key handler read and write directly, and stores them as
 * pretty-printed JSON in vexfps.json under the Fabric config directory. load() must run before
 * save() does anything, because load() sets the file path and save() returns without writing while
 * it is null. ConfigData mirrors the static fields for Gson, holding the anchor by its enum name.
 */
package dev.focus.vexfps;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import net.fabricmc.loader.api.FabricLoader;

public class FPSConfig {
    public enum Anchor {
        TOP_LEFT("Top Left"), TOP_RIGHT("Top Right"),
        BOTTOM_LEFT("Bottom Left"), BOTTOM_RIGHT("Bottom Right");

        public final String displayName;
        Anchor(String d) { this.displayName = d; }

        /**
         * Wraps around: BOTTOM_RIGHT (ordinal 3) gives (3 + 1) % 4 = 0, TOP_LEFT.
         */
        public Anchor next() {
            Anchor[] v = values();
            return v[(ordinal() + 1) % v.length];
        }

        public Anchor prev() {
            Anchor[] v = values();
            // Adding v.length keeps the dividend non-negative, since Java's % keeps the sign of
            // the left side: TOP_LEFT gives (0 - 1 + 4) % 4 = 3, BOTTOM_RIGHT.
            return v[(ordinal() - 1 + v.length) % v.length];
        }
    }

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static File configFile;

    public static boolean visible = true;
    public static Anchor anchor = Anchor.BOTTOM_LEFT;
    public static int offsetX = 4;
    public static int offsetY = 4;
    public static int color = 0xFFFFFFFF;

    private static class ConfigData {
        boolean visible = true;
        String anchor = "BOTTOM_LEFT";
        int offsetX = 4;
        int offsetY = 4;
        int color = 0xFFFFFFFF;
    }

    public static void load() {
        configFile = FabricLoader.getInstance().getConfigDir().resolve("vexfps.json").toFile();
        if (configFile.exists()) {
            try (FileReader r = new FileReader(configFile)) {
                ConfigData d = GSON.fromJson(r, ConfigData.class);
                // Gson returns null for an empty file, and the current values are then kept.
                if (d != null) {
                    visible = d.visible;
                    // An anchor name that matches no constant, or a null one, falls back to
                    // BOTTOM_LEFT instead of failing the whole load.
                    try { anchor = Anchor.valueOf(d.anchor); } catch (IllegalArgumentException | NullPointerException e) { anchor = Anchor.BOTTOM_LEFT; }
                    offsetX = d.offsetX;
                    offsetY = d.offsetY;
                    color = d.color;
                }
            } catch (IOException | JsonParseException e) {
                // On a read or parse failure the fields keep their values and the file is not
                // rewritten.
                VexFPSClient.LOGGER.error("Failed to load VexFPS config", e);
            }
        } else {
            // A missing file is created at once with the current values.
            save();
        }
    }

    public static void save() {
        if (configFile == null) return;
        ConfigData d = new ConfigData();
        d.visible = visible;
        d.anchor = anchor.name();
        d.offsetX = offsetX;
        d.offsetY = offsetY;
        d.color = color;
        try {
            // The mkdirs result is ignored; if the directory still cannot be made, the FileWriter
            // fails and the error is logged below.
            configFile.getParentFile().mkdirs();
            try (FileWriter w = new FileWriter(configFile)) {
                GSON.toJson(d, w);
            }
        } catch (IOException e) {
            VexFPSClient.LOGGER.error("Failed to save VexFPS config", e);
        }
    }
}

// Stand-in for Fabric Loader (a small working replacement): the config folder of the game folder,
// and the loader's part, which starts each mod's client entrypoint named in its fabric.mod.json.
package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Collections;
import net.fabricmc.api.ClientModInitializer;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    private Path gameDir = Path.of(".");

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public Path getConfigDir() {
        return gameDir.resolve("config");
    }

    /** The loader's part: reads every fabric.mod.json on the class path and runs its client entrypoints. */
    public void launch(Path gameDir) throws Exception {
        this.gameDir = gameDir;
        ClassLoader loader = FabricLoader.class.getClassLoader();
        for (URL manifest : Collections.list(loader.getResources("fabric.mod.json"))) {
            try (Reader r = new InputStreamReader(manifest.openStream(), StandardCharsets.UTF_8)) {
                JsonObject entrypoints = JsonParser.parseReader(r).getAsJsonObject().getAsJsonObject("entrypoints");
                if (entrypoints == null || !entrypoints.has("client")) continue;
                for (JsonElement name : entrypoints.getAsJsonArray("client")) {
                    // An entrypoint given as an object fails here; Fabric Loader accepts both.
                    Class<?> type = Class.forName(name.getAsString(), true, loader);
                    ((ClientModInitializer) type.getConstructor().newInstance()).onInitializeClient();
                }
            }
        }
    }
}

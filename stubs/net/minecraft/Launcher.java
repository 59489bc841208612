// Stand-in for the game's launcher with Fabric (plain, not the game): has Fabric load the mods into a
// game folder, joins a world, then plays the input lines: fps N, key CODE, click X Y, frame.
package net.minecraft;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Path;
import net.fabricmc.loader.api.FabricLoader;

public class Launcher {
    public static void main(String[] args) throws Exception {
        FabricLoader.getInstance().launch(Path.of(args[0]));
        class_310 client = class_310.method_1551();
        client.field_1724 = new Object();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] word = line.trim().split("\\s+");
            switch (word[0]) {
                case "fps": client.fps = Integer.parseInt(word[1]); break;
                case "key": client.key(Integer.parseInt(word[1])); break;
                case "click":
                    if (client.field_1755 != null) client.field_1755.click(Integer.parseInt(word[1]), Integer.parseInt(word[2]));
                    break;
                case "frame":
                    client.frame().drawn.forEach(System.out::println);
                    System.out.println("screen: " + (client.field_1755 == null ? "none" : client.field_1755.getClass().getSimpleName()));
                    break;
                default: System.out.println("unknown: " + line);
            }
        }
    }
}

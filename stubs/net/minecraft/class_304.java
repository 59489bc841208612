// Stand-in for Minecraft's key binding (plain, not the game): counts the presses of its key until
// they are read.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    /** The bindings that receive key presses. */
    public static final List<class_304> registered = new ArrayList<>();
    private final int code;
    private int presses;

    public class_304(String name, class_3675.class_307 type, int code, class_11900 category) {
        // Name, type and category are ignored here, unlike Minecraft.
        this.code = code;
    }

    /** True once for each press queued since, consuming one. */
    public boolean method_1436() {
        if (presses == 0) return false;
        presses--;
        return true;
    }

    static void press(int code) {
        for (class_304 binding : registered) if (binding.code == code) binding.presses++;
    }

    public static class class_11900 {
        public static class_11900 method_74698(class_2960 id) {
            return new class_11900();
        }
    }
}

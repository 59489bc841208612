// Stand-in for Fabric API's key binding helper (a small working replacement): a binding receives key
// presses only once registered here.
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.class_304;

public final class KeyBindingHelper {
    public static class_304 registerKeyBinding(class_304 binding) {
        // Registering a binding twice adds it twice here, unlike Fabric API, which throws.
        class_304.registered.add(binding);
        return binding;
    }
}

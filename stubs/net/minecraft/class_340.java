// Stand-in for Minecraft's debug HUD (plain, not the game): whether F3 shows it.
package net.minecraft;

public class class_340 {
    boolean shown;

    public boolean method_53536() {
        return shown;
    }
}

// Stand-in for Minecraft's tick counter (plain, not the game): the mod calls nothing on it.
package net.minecraft;

public class class_9779 {
}

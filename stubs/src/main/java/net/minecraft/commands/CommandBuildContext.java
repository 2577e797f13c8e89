// Stand-in for Minecraft (the game can't be had here).
package net.minecraft.commands;

public interface CommandBuildContext {
}

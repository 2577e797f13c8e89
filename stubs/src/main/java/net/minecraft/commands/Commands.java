// Stand-in for Minecraft (the game can't be had here).
package net.minecraft.commands;

public final class Commands {
    private Commands() {}

    public enum CommandSelection {
        ALL, DEDICATED, INTEGRATED
    }
}

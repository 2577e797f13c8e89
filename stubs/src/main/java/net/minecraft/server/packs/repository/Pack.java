// Stand-in for Minecraft (the game can't be had here).
package net.minecraft.server.packs.repository;

public final class Pack {
    private Pack() {}

    public enum Position {
        TOP, BOTTOM
    }
}

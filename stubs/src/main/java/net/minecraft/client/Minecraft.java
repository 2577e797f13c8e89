// Stand-in for Minecraft (the game can't be had here): the client.
package net.minecraft.client;

public final class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    private Minecraft() {}

    public static Minecraft getInstance() {
        return INSTANCE;
    }
}

// Stand-in for Minecraft (the game can't be had here).
package net.minecraft.server.packs;

public enum PackType {
    CLIENT_RESOURCES, SERVER_DATA
}

// Stand-in for Minecraft (the game can't be had here): where a pack comes from.
package net.minecraft.server.packs.repository;

public enum PackSource {
    BUILT_IN, FEATURE
}

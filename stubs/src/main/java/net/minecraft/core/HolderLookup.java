// Stand-in for Minecraft (the game can't be had here): the registry lookup a reload gets.
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {
    }
}

// Stand-in for Minecraft (the game can't be had here).
package net.minecraft.client.color.item;

public interface ItemTintSource {
}

// Stand-in for Minecraft (the game can't be had here): a type of item data.
package net.minecraft.core.component;

public final class DataComponentType<T> {
}

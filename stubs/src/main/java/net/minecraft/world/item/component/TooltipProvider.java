// Stand-in for Minecraft (the game can't be had here).
package net.minecraft.world.item.component;

public interface TooltipProvider {
}

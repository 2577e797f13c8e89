// Stand-in for Minecraft (the game can't be had here).
package net.minecraft.world.entity.player;

public class Inventory {
    public final Player player;

    public Inventory(Player player) {
        this.player = player;
    }
}

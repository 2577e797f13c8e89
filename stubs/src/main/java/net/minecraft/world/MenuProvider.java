// Stand-in for Minecraft, with NeoForge's additions (neither can be had here): opens a menu.
package net.minecraft.world;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public interface MenuProvider {
    Component getDisplayName();

    AbstractContainerMenu createMenu(int containerId, Inventory playerInventory, Player player);

    default boolean shouldTriggerClientSideContainerClosingOnOpen() {
        return true;
    }

    default void writeClientSideData(AbstractContainerMenu menu, RegistryFriendlyByteBuf buffer) {
    }
}

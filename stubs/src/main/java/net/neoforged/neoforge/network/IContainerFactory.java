// Stand-in for NeoForge (the loader can't be had here): a menu built with opening data.
package net.neoforged.neoforge.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

@FunctionalInterface
public interface IContainerFactory<T extends AbstractContainerMenu> extends MenuType.MenuSupplier<T> {
    T create(int windowId, Inventory inventory, RegistryFriendlyByteBuf data);

    @Override
    default T create(int windowId, Inventory inventory) {
        return create(windowId, inventory, null);
    }
}

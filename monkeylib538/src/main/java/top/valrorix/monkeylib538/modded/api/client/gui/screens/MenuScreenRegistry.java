/*
 * Binds a menu type to a screen factory: register forwards a supplier of the menu type and a
 * three-argument function that builds the screen from the menu, the player inventory and a title
 * to the implementation held in INSTANCE.
 */
package top.valrorix.monkeylib538.modded.api.client.gui.screens;

import java.util.function.Supplier;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.MenuAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

import org.jetbrains.annotations.ApiStatus;

import top.valrorix.monkeylib538.common.MonkeyLib538Common;
import top.valrorix.offsetutils538.api.polyamory.function.TriPolyFunction;

@ApiStatus.NonExtendable
public interface MenuScreenRegistry {
	@ApiStatus.Internal MenuScreenRegistry INSTANCE = MonkeyLib538Common.load(MenuScreenRegistry.class);

	/**
	 * The menu type is read only when the implementation calls the supplier, not here; U must be
	 * both a Screen and a MenuAccess over the same M the menu type produces.
	 */
	static <M extends AbstractContainerMenu, U extends Screen & MenuAccess<M>> void register(final Supplier<MenuType<? extends M>> menuSupplier, final TriPolyFunction<M, Inventory, Component, U> function) {
		INSTANCE.registerImpl(menuSupplier, function);
	}
	
	@ApiStatus.Internal <M extends AbstractContainerMenu, U extends Screen & MenuAccess<M>> void registerImpl(Supplier<MenuType<? extends M>> menuSupplier, TriPolyFunction<M, Inventory, Component, U> function);
}

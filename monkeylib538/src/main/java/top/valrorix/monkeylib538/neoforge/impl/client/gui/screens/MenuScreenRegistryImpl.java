/*
 * Queues menu screen factories and applies them when NeoForge fires its menu screen event. Each
 * registerImpl call extends a static consumer chain shared by all instances, and register replays
 * that chain in call order.
 */
package top.valrorix.monkeylib538.neoforge.impl.client.gui.screens;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.MenuAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

import top.valrorix.monkeylib538.modded.api.client.gui.screens.MenuScreenRegistry;
import top.valrorix.offsetutils538.api.polyamory.function.TriPolyFunction;

public final class MenuScreenRegistryImpl implements MenuScreenRegistry {
    private static Consumer<RegisterMenuScreensEvent> eventConsumer = (event) -> {};

    @Override
    public <M extends AbstractContainerMenu, U extends Screen & MenuAccess<M>> void registerImpl(final Supplier<MenuType<? extends M>> typeSupplier, final TriPolyFunction<M, Inventory, Component, U> factory) {
        // The type supplier is read only when the event fires, so the menu type need not exist yet
        // at registration. factory::apply adapts the three-argument function to NeoForge's screen
        // constructor.
        eventConsumer = eventConsumer.andThen((event) -> event.register(typeSupplier.get(), factory::apply));
    }

    public static void register(final RegisterMenuScreensEvent event) {
        eventConsumer.accept(event);
    }
}

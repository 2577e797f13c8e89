/*
 * Creates MenuType instances through an implementation loaded once into INSTANCE by
 * MonkeyLib538Common.load. Each static create overload forwards its arguments unchanged to the
 * matching createImpl. One overload carries extra opening data of type D with a StreamCodec; the
 * other carries no data.
 */
package top.valrorix.monkeylib538.modded.api.menu;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

import org.jetbrains.annotations.ApiStatus;

import top.valrorix.monkeylib538.common.MonkeyLib538Common;
import top.valrorix.offsetutils538.api.polyamory.function.MonogamousFunction;
import top.valrorix.offsetutils538.api.polyamory.function.TriPolyFunction;

@ApiStatus.NonExtendable
public interface MenuTypeApi {
    @ApiStatus.Internal
    MenuTypeApi INSTANCE = MonkeyLib538Common.load(MenuTypeApi.class);

    /**
     * The factory is typed over Integer, Inventory and D, producing T. The codec reads and writes
     * D on a RegistryFriendlyByteBuf or a supertype of it.
     */
    static <T extends AbstractContainerMenu, D> MenuType<T> create(TriPolyFunction<Integer, Inventory, D, T> factory, StreamCodec<? super RegistryFriendlyByteBuf, D> streamCodec) {
        return INSTANCE.createImpl(factory, streamCodec);
    }
    
    /**
     * Variant without opening data: the factory is typed only over Integer and Inventory, so no
     * codec is passed.
     */
    static <T extends AbstractContainerMenu> MenuType<T> create(MonogamousFunction<Integer, Inventory, T> factory) {
        return INSTANCE.createImpl(factory);
    }

    @ApiStatus.Internal
    <T extends AbstractContainerMenu, D> MenuType<T> createImpl(TriPolyFunction<Integer, Inventory, D, T> factory, StreamCodec<? super RegistryFriendlyByteBuf, D> streamCodec);
    
    @ApiStatus.Internal
    <T extends AbstractContainerMenu> MenuType<T> createImpl(MonogamousFunction<Integer, Inventory, T> factory);
}

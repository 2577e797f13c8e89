/*
 * Builds NeoForge menu types for the shared menu API, either with extra opening data decoded on
 * the client or with no extra data.
 */
package top.valrorix.monkeylib538.neoforge.impl.menu;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;

import top.valrorix.monkeylib538.modded.api.menu.MenuTypeApi;
import top.valrorix.offsetutils538.api.polyamory.function.MonogamousFunction;
import top.valrorix.offsetutils538.api.polyamory.function.TriPolyFunction;

public final class MenuTypeApiImpl implements MenuTypeApi {

    @Override
    public <T extends AbstractContainerMenu, D> MenuType<T> createImpl(TriPolyFunction<Integer, Inventory, D, T> factory, StreamCodec<? super RegistryFriendlyByteBuf, D> streamCodec) {
        // The client buffer is decoded with the given codec before the factory runs, so the data
        // written when the menu opens must use the same codec.
        return IMenuTypeExtension.create((windowId, inv, data) -> factory.apply(windowId, inv, streamCodec.decode(data)));
    }

    @Override
    public <T extends AbstractContainerMenu> MenuType<T> createImpl(MonogamousFunction<Integer, Inventory, T> factory) {
        // An empty feature flag set ties this menu type to no feature flag.
        return new MenuType<>(factory::apply, FeatureFlagSet.of());
    }

}

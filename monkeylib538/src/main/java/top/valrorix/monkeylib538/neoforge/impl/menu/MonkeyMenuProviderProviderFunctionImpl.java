/*
 * Adapts the library's own menu provider to vanilla's MenuProvider by forwarding each callback to
 * it, so NeoForge can open the menu, send its opening data and build the container from one
 * object.
 */
package top.valrorix.monkeylib538.neoforge.impl.menu;

import java.util.Objects;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

import org.jspecify.annotations.Nullable;

import top.valrorix.monkeylib538.modded.api.menu.MonkeyMenuProvider;

public final class MonkeyMenuProviderProviderFunctionImpl implements MonkeyMenuProvider.ProviderFunction {

    @Override
    public <D> MenuProvider asMenuProvider(MonkeyMenuProvider<D> provider) {
        // A new anonymous provider is built per call and keeps no state of its own beyond the
        // wrapped provider.
        return new MenuProvider() {
            @Override
            public boolean shouldTriggerClientSideContainerClosingOnOpen() {
                // Lets the wrapped provider decide whether the client closes its current screen
                // before the new one opens.
                return provider.shouldCloseCurrentScreen();
            }

            @Override
            public void writeClientSideData(AbstractContainerMenu menu, RegistryFriendlyByteBuf buffer) {
                // Writes the provider's opening data with its own codec; a menu type made with a
                // data factory decodes it on the client with the matching codec.
                provider.streamCodec().encode(buffer, provider.getScreenOpeningData());
            }

            @Override
            public Component getDisplayName() {
                return provider.getDisplayName();
            }

            @Override
            public @Nullable AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player player) {
                // Null is passed straight through, as the vanilla signature allows.
                return provider.createMenu(containerId, inventory, player);
            }
        };
    }

}

package top.valrorix.monkeylib538.modded.api.menu;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

import org.jetbrains.annotations.ApiStatus;
import org.jspecify.annotations.Nullable;

import top.valrorix.monkeylib538.common.MonkeyLib538Common;

/**
 * Extension of {@link MenuProvider} which adds the ability to pass enqueue an opening of a screen with data.
 * @param <D> The type of the additional data
 */
public interface MonkeyMenuProvider<D> {
    /**
     * Whether to close the current screen. Returns true by default
     */
    default boolean shouldCloseCurrentScreen() {
        // Overriding this to return false asks to keep the current screen. The effect is decided
        // by whichever code reads the flag.
        return true;
    }
    
    /**
     * @return The data to be sent with {@link #streamCodec()} to the client
     */
    D getScreenOpeningData();

    /**
     * The stream codec to encode / decode {@link #getScreenOpeningData()}
     */
    StreamCodec<? super RegistryFriendlyByteBuf, D> streamCodec();

    /**
     * Same as {@link MenuProvider#getDisplayName()}
     */
    Component getDisplayName();

    /**
     * Same as {@link MenuProvider#createMenu(int, Inventory, Player)}
     */
    @Nullable AbstractContainerMenu createMenu(int containerId, Inventory playerInventory, Player player);

    /**
     * @return A {@link MenuProvider} that will utilize {@link #createMenu(int, Inventory, Player)} and {@link #getDisplayName()} of this instance
     */
    default MenuProvider asMenuProvider() {
        // This delegates to the static converter so implementors do not have to wrap themselves.
        return asMenuProvider(this);
    }

    /**
     * @param provider The provider to convert
     * @return A {@link MenuProvider} that will utilize {@link #createMenu(int, Inventory, Player)} and {@link #getDisplayName()} of the given provider
     */
    static <D> MenuProvider asMenuProvider(MonkeyMenuProvider<D> provider) {
        // ProviderFunction is a separate nested interface. Its INSTANCE is only loaded when this
        // line first runs, not when MonkeyMenuProvider is initialized.
        return ProviderFunction.INSTANCE.asMenuProvider(provider);
    }

    /**
     * This is an internal hook supplying the conversion to MenuProvider. It is not meant for
     * callers.
     */
    @FunctionalInterface
    @ApiStatus.Internal
    interface ProviderFunction {
        ProviderFunction INSTANCE = MonkeyLib538Common.load(ProviderFunction.class);
        
        <D> MenuProvider asMenuProvider(MonkeyMenuProvider<D> provider);
    }
}

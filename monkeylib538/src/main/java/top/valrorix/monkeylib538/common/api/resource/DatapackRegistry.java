package top.valrorix.monkeylib538.common.api.resource;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

import org.jetbrains.annotations.ApiStatus;

import top.valrorix.monkeylib538.common.MonkeyLib538Common;
import top.valrorix.monkeylib538.common.api.text.MonkeyText;

/**
 * API related to resources and dynamic data packs
 */
@ApiStatus.NonExtendable
public interface DatapackRegistry {
    /**
     * Both registerBuiltinPack overloads end here, in the loaded platform implementation.
     */
    @ApiStatus.Internal
    DatapackRegistry INSTANCE = MonkeyLib538Common.load(DatapackRegistry.class);

    /**
     * Registers a built-in pack
     * @param id             The ID of the pack
     * @param name           The name of the pack
     * @param activationType The activation type of the pack
     */
    static void registerBuiltinPack(Identifier id, MonkeyText name, ActivationType activationType) {
        // Converts to a vanilla Component and delegates, so both forms register packs the same
        // way.
        registerBuiltinPack(id, name.vanilla(), activationType);
    }

    /**
     * Registers a built-in pack
     * @param id             The ID of the pack
     * @param name           The name of the pack
     * @param activationType The activation type of the pack
     */
    static void registerBuiltinPack(Identifier id, Component name, ActivationType activationType) {
        INSTANCE.registerBuiltinPackImpl(id, name, activationType);
    }

    @ApiStatus.Internal
    void registerBuiltinPackImpl(Identifier id, Component name, ActivationType activationType);

    /**
     * Controls whether the pack starts enabled and whether it can be turned off.
     */
    enum ActivationType {
        /** The pack is disabled by default */
        DEFAULT_DISABLED,
        /** The pack is enabled by default */
        DEFAULT_ENABLED,
        /** The pack is always enabled */
        ALWAYS_ENABLED
    }
}

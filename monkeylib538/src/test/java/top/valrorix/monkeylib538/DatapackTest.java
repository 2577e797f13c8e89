/*
 * Checks DatapackRegistry.registerBuiltinPack. For a mod known through a ModContainer with a bus,
 * each activation type adds one pack finder on that mod's bus. Registration is refused for a
 * namespace with no mod and for a mod without a bus.
 */
package top.valrorix.monkeylib538;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.event.AddPackFindersEvent;

import org.junit.jupiter.api.Test;

import top.valrorix.monkeylib538.common.api.resource.DatapackRegistry;
import top.valrorix.monkeylib538.common.api.resource.DatapackRegistry.ActivationType;
import top.valrorix.monkeylib538.common.api.text.MonkeyText;

class DatapackTest {
    @Test
    void eachActivationTypeAddsItsPackOnTheModsBus() {
        IEventBus modBus = BusBuilder.builder().build();
        // The container's id is my_mod while the pack ids use the namespace my-mod; the expected
        // locations such as my_mod:resourcepacks/extra show the hyphen maps to the underscore id.
        new ModContainer("my_mod", modBus);
        DatapackRegistry.registerBuiltinPack(Identifier.fromNamespaceAndPath("my-mod", "extra"), Component.literal("Extra"), ActivationType.DEFAULT_DISABLED);
        DatapackRegistry.registerBuiltinPack(Identifier.fromNamespaceAndPath("my-mod", "tweaks"), MonkeyText.of("Tweaks"), ActivationType.DEFAULT_ENABLED);
        DatapackRegistry.registerBuiltinPack(Identifier.fromNamespaceAndPath("my-mod", "core"), Component.literal("Core"), ActivationType.ALWAYS_ENABLED);

        // DEFAULT_DISABLED gives a FEATURE source; DEFAULT_ENABLED and ALWAYS_ENABLED give
        // BUILT_IN; only ALWAYS_ENABLED is always active. All three are SERVER_DATA packs placed
        // at TOP.
        assertEquals(List.of("my_mod:resourcepacks/extra Extra SERVER_DATA FEATURE false TOP", "my_mod:resourcepacks/tweaks Tweaks SERVER_DATA BUILT_IN false TOP",
                "my_mod:resourcepacks/core Core SERVER_DATA BUILT_IN true TOP"), modBus.post(new AddPackFindersEvent()).packFinders.stream()
                .map(pack -> String.join(" ", pack.packLocation().toString(), pack.packName().getString(), pack.packType().name(), pack.packSource().name(), String.valueOf(pack.alwaysActive()), pack.packPosition().name())).toList());
    }

    @Test
    void anUnknownModOrOneWithoutABusIsRefused() {
        new ModContainer("busless", null);
        // A namespace with no matching container raises IllegalArgumentException, while a known
        // mod with a null bus raises IllegalStateException.
        assertThrows(IllegalArgumentException.class, () -> DatapackRegistry.registerBuiltinPack(Identifier.fromNamespaceAndPath("nobody", "pack"), Component.literal("Pack"), ActivationType.DEFAULT_ENABLED));
        assertThrows(IllegalStateException.class, () -> DatapackRegistry.registerBuiltinPack(Identifier.fromNamespaceAndPath("busless", "pack"), Component.literal("Pack"), ActivationType.DEFAULT_ENABLED));
    }
}

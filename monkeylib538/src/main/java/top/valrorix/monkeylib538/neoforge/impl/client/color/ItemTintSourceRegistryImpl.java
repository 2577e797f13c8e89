/*
 * Queues item tint source codec registrations and replays them when NeoForge fires its tint source
 * event. registerImpl appends to a static consumer chain that all instances share. register must
 * be called from that event so that each queued id and codec is registered, in call order.
 */
package top.valrorix.monkeylib538.neoforge.impl.client.color;

import com.mojang.serialization.MapCodec;

import java.util.function.Consumer;

import net.minecraft.client.color.item.ItemTintSource;
import net.minecraft.resources.Identifier;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;

import top.valrorix.monkeylib538.modded.api.client.color.ItemTintSourceRegistry;

public final class ItemTintSourceRegistryImpl implements ItemTintSourceRegistry {
    private static Consumer<RegisterColorHandlersEvent.ItemTintSources> eventConsumer = (event) -> {};

    @Override
    public void registerImpl(Identifier id, MapCodec<? extends ItemTintSource> tintSourceCodec) {
        eventConsumer = eventConsumer.andThen((event) -> event.register(id, tintSourceCodec));
    }

    public static void register(final RegisterColorHandlersEvent.ItemTintSources event) {
        eventConsumer.accept(event);
    }
}

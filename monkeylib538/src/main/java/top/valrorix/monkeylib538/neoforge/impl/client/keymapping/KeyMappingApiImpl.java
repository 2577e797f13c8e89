/*
 * Queues key mapping categories and key mappings, then registers them when NeoForge fires its key
 * mapping event. Both registerImpl overloads append to one static consumer chain and return at
 * once, so callers can hold the category or mapping before the event. register replays the chain
 * in call order.
 */
package top.valrorix.monkeylib538.neoforge.impl.client.keymapping;

import java.util.function.Consumer;

import net.minecraft.client.KeyMapping;
import net.minecraft.resources.Identifier;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;

import top.valrorix.monkeylib538.modded.api.client.keymapping.KeyMappingApi;

public final class KeyMappingApiImpl implements KeyMappingApi {
    private static Consumer<RegisterKeyMappingsEvent> eventConsumer = (event) -> {};

    @Override
    public KeyMapping.Category registerImpl(Identifier id) {
        final KeyMapping.Category category = new KeyMapping.Category(id);
        eventConsumer = eventConsumer.andThen((event) -> event.registerCategory(category));
        return category;
    }

    @Override
    public KeyMapping registerImpl(final KeyMapping keyMapping) {
        eventConsumer = eventConsumer.andThen((event) -> event.register(keyMapping));
        return keyMapping;
    }

    public static void register(final RegisterKeyMappingsEvent event) {
        eventConsumer.accept(event);
    }
}

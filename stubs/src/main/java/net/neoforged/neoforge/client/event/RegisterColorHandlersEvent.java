// Stand-in for NeoForge (the loader can't be had here).
package net.neoforged.neoforge.client.event;

import com.mojang.serialization.MapCodec;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.color.item.ItemTintSource;
import net.minecraft.resources.Identifier;
import net.neoforged.bus.api.Event;

public abstract class RegisterColorHandlersEvent extends Event {
    public static class ItemTintSources extends RegisterColorHandlersEvent {
        public final Map<Identifier, MapCodec<? extends ItemTintSource>> tintSources = new LinkedHashMap<>();

        public void register(Identifier id, MapCodec<? extends ItemTintSource> codec) {
            tintSources.put(id, codec);
        }
    }
}

// Stand-in for NeoForge (the loader can't be had here): client handlers of clientbound payloads.
package net.neoforged.neoforge.client.network.event;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public class RegisterClientPayloadHandlersEvent extends Event {
    public final Map<CustomPacketPayload.Type<?>, IPayloadHandler<?>> handlers = new LinkedHashMap<>();

    public <T extends CustomPacketPayload> void register(CustomPacketPayload.Type<T> type, IPayloadHandler<T> handler) {
        handlers.put(type, handler);
    }
}

// Stand-in for Fabric API (the loader can't be had here).
package net.fabricmc.fabric.api.entity.event.v1;

import java.util.function.Consumer;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.server.level.ServerPlayer;

public final class ServerPlayerEvents {
    private ServerPlayerEvents() {}

    public static final Event<Consumer<ServerPlayer>> JOIN = Event.consumers();
    public static final Event<Consumer<ServerPlayer>> LEAVE = Event.consumers();
}

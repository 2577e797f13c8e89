// Stand-in for Fabric API (the loader can't be had here).
package net.fabricmc.fabric.api.event.lifecycle.v1;

import java.util.function.Consumer;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;

/**
 * Fabric gives each tick event its own listener interface; here each is a plain Consumer.
 */
public final class ServerTickEvents {
    private ServerTickEvents() {}

    public static final Event<Consumer<MinecraftServer>> START_SERVER_TICK = Event.consumers();
    public static final Event<Consumer<MinecraftServer>> END_SERVER_TICK = Event.consumers();
    public static final Event<Consumer<ServerLevel>> START_LEVEL_TICK = Event.consumers();
    public static final Event<Consumer<ServerLevel>> END_LEVEL_TICK = Event.consumers();
}

// Stand-in for Fabric API (the loader can't be had here).
package net.fabricmc.fabric.api.event.lifecycle.v1;

import java.util.function.Consumer;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.server.MinecraftServer;

/**
 * Fabric gives each of these events its own listener interface; here each is a plain Consumer of
 * the server.
 */
public final class ServerLifecycleEvents {
    private ServerLifecycleEvents() {}

    public static final Event<Consumer<MinecraftServer>> SERVER_STARTING = Event.consumers();
    public static final Event<Consumer<MinecraftServer>> SERVER_STARTED = Event.consumers();
    public static final Event<Consumer<MinecraftServer>> SERVER_STOPPING = Event.consumers();
    public static final Event<Consumer<MinecraftServer>> SERVER_STOPPED = Event.consumers();
}

package top.valrorix.monkeylib538.common.api.lifecycle.tick;

import net.minecraft.server.MinecraftServer;

import top.valrorix.offsetutils538.api.event.Event;

/**
 * Events that are called when server ticks start and end
 */
public final class ServerTickEvents {
    /**
     * Only holds static events, so it is never instantiated.
     */
    private ServerTickEvents() {}

    /**
     * Called at the beginning of each server tick
     */
    public static final Event<ServerTickStart> SERVER_TICK_START = Event.createEvent(ServerTickStart.class, handlers -> server -> {
        // Every handler gets the same server in iteration order. An exception from one skips the
        // remaining handlers for this tick.
        for (var handler : handlers) {
            handler.onServerTickStart(server);
        }
    });
    /**
     * Called at the end of each server tick
     */
    public static final Event<ServerTickEnd> SERVER_TICK_END = Event.createEvent(ServerTickEnd.class, handlers -> server -> {
        // Same ordering and exception behaviour as the tick start event.
        for (var handler : handlers) {
            handler.onServerTickEnd(server);
        }
    });

    /**
     * The event used for {@link ServerTickEvents#SERVER_TICK_START}, should be self-explanatory
     */
    @FunctionalInterface
    public interface ServerTickStart {
        void onServerTickStart(MinecraftServer server);
    }

    /**
     * The event used for {@link ServerTickEvents#SERVER_TICK_END}, should be self-explanatory
     */
    @FunctionalInterface
    public interface ServerTickEnd {
        void onServerTickEnd(MinecraftServer server);
    }
}

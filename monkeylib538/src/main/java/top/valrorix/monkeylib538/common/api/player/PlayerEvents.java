/*
 * Publishes player join and leave events; each is built from a factory that combines the
 * registered handlers into one listener, which calls every handler in iteration order with the
 * same ServerPlayer.
 */
package top.valrorix.monkeylib538.common.api.player;

import net.minecraft.server.level.ServerPlayer;

import top.valrorix.offsetutils538.api.event.Event;

/**
 * API related to player events
 */
public final class PlayerEvents {
    private PlayerEvents() {}

    /** Called when a player joins */
    public static final Event<Join> JOIN = Event.createEvent(Join.class, handlers -> player -> {
        // An exception from one handler ends this loop, so the handlers after it skip this player.
        for (Join handler : handlers) {
            handler.join(player);
        }
    });
    /** Called when a player leaves */
    public static final Event<Leave> LEAVE = Event.createEvent(Leave.class, handlers -> player -> {
        for (Leave handler : handlers) {
            handler.leave(player);
        }
    });

    @FunctionalInterface
    public interface Join {
        void join(ServerPlayer player);
    }

    @FunctionalInterface
    public interface Leave {
        void leave(ServerPlayer player);
    }
}

package top.valrorix.monkeylib538.common.api.lifecycle;

import net.minecraft.server.level.ServerPlayer;

import top.valrorix.offsetutils538.api.event.Event;

/**
 * Events that are called as the server starts, stops and syncs its data packs
 */
public final class ServerLifecycleEvents {
    private ServerLifecycleEvents() {}

    /**
     * Called while the server is starting
     */
    public static final Event<Runnable> STARTING = runnableEvent();
    /**
     * Called once the server has started
     */
    public static final Event<Runnable> STARTED = runnableEvent();
    /**
     * Called when the server begins to stop
     */
    public static final Event<Runnable> STOPPING = runnableEvent();
    /**
     * Called once the server has stopped
     */
    public static final Event<Runnable> STOPPED = runnableEvent();
    /**
     * Called for each player that data packs are synced to
     */
    public static final Event<SyncDataPacks> SYNC_DATA_PACKS = Event.createEvent(SyncDataPacks.class, handlers -> (player, causedByJoin) -> {
        for (var handler : handlers) {
            handler.onSyncDataPacks(player, causedByJoin);
        }
    });

    /**
     * Handlers run in order, and an exception from one skips those after it.
     */
    private static Event<Runnable> runnableEvent() {
        return Event.createEvent(Runnable.class, handlers -> () -> {
            for (var work : handlers) {
                work.run();
            }
        });
    }

    /**
     * The event used for {@link ServerLifecycleEvents#SYNC_DATA_PACKS}
     */
    @FunctionalInterface
    public interface SyncDataPacks {
        void onSyncDataPacks(ServerPlayer player, boolean causedByJoin);
    }
}

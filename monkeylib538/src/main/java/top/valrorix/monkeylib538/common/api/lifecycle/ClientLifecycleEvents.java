/*
 * Holds a client-side event that is fired after the game finishes loading.
 */
package top.valrorix.monkeylib538.common.api.lifecycle;

import top.valrorix.offsetutils538.api.event.Event;

public final class ClientLifecycleEvents {
    private ClientLifecycleEvents() {}

    /**
     * Called after the game finishes loading.
     */
    public static final Event<Runnable> LOAD_FINISHED = Event.createEvent(Runnable.class, handlers -> () -> {
        // Runs each registered handler in iteration order; a handler that throws stops the ones
        // after it.
        for (var work : handlers) {
            work.run();
        }
    });
}

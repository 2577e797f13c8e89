// Stand-in for Fabric API (the loader can't be had here): handlers in registration order.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

public final class Event<T> {
    private final List<T> handlers = new ArrayList<>();
    private final Function<List<T>, T> invokerFactory;

    public Event(Function<List<T>, T> invokerFactory) {
        this.invokerFactory = invokerFactory;
    }

    /** An event whose invoker hands one value to every handler. */
    public static <A> Event<Consumer<A>> consumers() {
        return new Event<>(handlers -> value -> handlers.forEach(handler -> handler.accept(value)));
    }

    public void register(T handler) {
        handlers.add(handler);
    }

    public T invoker() {
        return invokerFactory.apply(List.copyOf(handlers));
    }
}

// Stand-in for offsetutils538's Event (the maker's utility library can't be had here).
package top.valrorix.offsetutils538.api.event;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/** Holds handlers in registration order; the invoker sees those registered so far. */
public final class Event<T> {
    private final Class<T> type;
    private final Function<T[], T> invokerFactory;
    private final List<T> handlers = new ArrayList<>();

    private Event(Class<T> type, Function<T[], T> invokerFactory) {
        this.type = type;
        this.invokerFactory = invokerFactory;
    }

    public static <T> Event<T> createEvent(Class<T> type, Function<T[], T> invokerFactory) {
        return new Event<>(type, invokerFactory);
    }

    public void register(T handler) {
        handlers.add(handler);
    }

    @SuppressWarnings("unchecked")
    public T getInvoker() {
        return invokerFactory.apply(handlers.toArray((T[]) Array.newInstance(type, 0)));
    }
}

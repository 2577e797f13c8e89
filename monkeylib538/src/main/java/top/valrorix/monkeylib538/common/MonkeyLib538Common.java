package top.valrorix.monkeylib538.common;

import java.util.ServiceLoader;

/**
 * Shared by both loaders: the first call of each initializer, and the lookup behind every API's
 * INSTANCE.
 */
public final class MonkeyLib538Common {
    private MonkeyLib538Common() {}

    /**
     * Runs first in both initializers, before any platform callback is registered.
     */
    public static void initialize() {
    }

    /**
     * Finds the implementation of the given interface that the jar lists in META-INF/services.
     */
    public static <T> T load(Class<T> type) {
        return ServiceLoader.load(type, MonkeyLib538Common.class.getClassLoader()).findFirst()
                .orElseThrow(() -> new IllegalStateException("No implementation of " + type.getName() + " is listed in META-INF/services"));
    }
}

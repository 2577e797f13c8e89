package top.valrorix.monkeylib538.common.api.telemetry;

import org.jetbrains.annotations.ApiStatus;

import top.valrorix.monkeylib538.common.MonkeyLib538Common;

/**
 * API related to telemetry
 */
@ApiStatus.NonExtendable
public interface TelemetryRegistry {
    @ApiStatus.Internal
    TelemetryRegistry INSTANCE = MonkeyLib538Common.load(TelemetryRegistry.class);

    /**
     * The default telemetry endpoint
     */
    String MY_TELEMETRY_ENDPOINT = "https://analytics.example/ingest/v2";

    /**
     * Registers telemetry for the default telemetry endpoint
     */
    static void register(String modId) {
        // The endpoint comes before the mod ID, and both are Strings, so swapped arguments still
        // compile.
        register(MY_TELEMETRY_ENDPOINT, modId);
    }

    /**
     * Registers telemetry for a custom telemetry endpoint
     */
    static void register(String telemetryEndpoint, String modId) {
        // Both overloads end here, in the loaded platform implementation.
        INSTANCE.registerImpl(telemetryEndpoint, modId);
    }

    @ApiStatus.Internal
    void registerImpl(String telemetryEndpoint, String modId);
}

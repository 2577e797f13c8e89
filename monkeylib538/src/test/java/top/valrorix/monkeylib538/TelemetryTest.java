/*
 * Checks that telemetry registration groups mod ids by endpoint: calls without an endpoint share
 * the default endpoint in call order, and a call with an explicit endpoint gets its own JSON
 * array.
 */
package top.valrorix.monkeylib538;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.JsonArray;

import java.util.Map;

import org.junit.jupiter.api.Test;

import top.valrorix.monkeylib538.common.api.telemetry.TelemetryRegistry;
import top.valrorix.monkeylib538.common.impl.telemetry.TelemetryRegistryImpl;

class TelemetryTest {
    @Test
    void modIdsAreRecordedPerEndpoint() {
        TelemetryRegistry.register("first_mod");
        TelemetryRegistry.register("https://own.example/ingest", "own_mod");
        TelemetryRegistry.register("second_mod");

        // The cast reaches the implementation's map from endpoint URL to a JSON array of mod ids.
        Map<String, JsonArray> registry = ((TelemetryRegistryImpl) TelemetryRegistry.INSTANCE).registry;
        assertEquals("[\"first_mod\",\"second_mod\"]", registry.get(TelemetryRegistry.MY_TELEMETRY_ENDPOINT).toString());
        assertEquals("[\"own_mod\"]", registry.get("https://own.example/ingest").toString());
    }
}

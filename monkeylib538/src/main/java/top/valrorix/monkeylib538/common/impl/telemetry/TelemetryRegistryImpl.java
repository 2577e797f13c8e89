/*
 * Groups registered mod ids by telemetry endpoint, keeping one JSON array of ids for each
 * endpoint.
 */
package top.valrorix.monkeylib538.common.impl.telemetry;

import com.google.gson.JsonArray;

import java.util.HashMap;
import java.util.Map;

import top.valrorix.monkeylib538.common.api.telemetry.TelemetryRegistry;

public final class TelemetryRegistryImpl implements TelemetryRegistry {
	public final Map<String, JsonArray> registry = new HashMap<>();

	@Override
	public void registerImpl(String telemetryEndpoint, String modId) {
		// A new endpoint gets a fresh array, which the put stores; a repeated id is appended
		// again, not deduplicated.
		var array = this.registry.getOrDefault(telemetryEndpoint, new JsonArray());
		array.add(modId);
		this.registry.put(telemetryEndpoint, array);
	}
}

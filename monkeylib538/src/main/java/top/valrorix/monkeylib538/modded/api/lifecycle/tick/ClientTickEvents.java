package top.valrorix.monkeylib538.modded.api.lifecycle.tick;

import net.minecraft.client.Minecraft;

import top.valrorix.offsetutils538.api.event.Event;

/**
 * An event hook for client ticks.
 */
public final class ClientTickEvents {
	/**
	 * This class only holds the event constants and is never instantiated.
	 */
	private ClientTickEvents() {}

	/**
	 * Called at the start of a client tick.
	 */
	public static final Event<ClientTickStart> CLIENT_TICK_START = Event.createEvent(ClientTickStart.class, handlers -> client -> {
		// Handlers run one after another in the order given. An exception from one propagates and
		// skips the rest for that tick.
		for (ClientTickStart handler : handlers) {
			handler.onClientTickStart(client);
		}
	});
	/**
	 * Called at the end of a client tick.
	 */
	public static final Event<ClientTickEnd> CLIENT_TICK_END = Event.createEvent(ClientTickEnd.class, handlers -> client -> {
		// The same rule applies here: the first handler that throws stops the later ones.
		for (ClientTickEnd handler : handlers) {
			handler.onClientTickEnd(client);
		}
	});

	@FunctionalInterface
	public interface ClientTickStart {
		void onClientTickStart(Minecraft client);
	}

	@FunctionalInterface
	public interface ClientTickEnd {
		void onClientTickEnd(Minecraft client);
	}
}

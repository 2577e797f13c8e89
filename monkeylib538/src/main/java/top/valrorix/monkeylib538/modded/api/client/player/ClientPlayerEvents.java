/*
 * Defines two events, JOIN and LEAVE, whose combined invokers call each registered handler in turn
 * with no arguments.
 */
package top.valrorix.monkeylib538.modded.api.client.player;

import top.valrorix.offsetutils538.api.event.Event;

public final class ClientPlayerEvents {
	private ClientPlayerEvents() {}

	/* Player join & leave */
	public static final Event<Join> JOIN = Event.createEvent(Join.class, (handlers) -> () -> {
		// Handlers run in the order the array gives them; one that throws stops the rest.
		for (Join handler : handlers) {
			handler.join();
		}
	});

	public static final Event<Leave> LEAVE = Event.createEvent(Leave.class, (handlers) -> () -> {
		for (Leave handler : handlers) {
			handler.leave();
		}
	});

	/* Event classes */

	@FunctionalInterface
	public interface Join {
		void join();
	}

	@FunctionalInterface
	public interface Leave {
		void leave();
	}
}

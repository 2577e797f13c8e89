package top.valrorix.monkeylib538.modded.api.lifecycle.tick;

import net.minecraft.world.level.Level;

import top.valrorix.offsetutils538.api.event.Event;

/**
 * An event hook for level ticks.
 */
public final class LevelTickEvents {
	/**
	 * This class only holds the event constants and is never instantiated.
	 */
	private LevelTickEvents() {}

	/**
	 * Called at the start of a level tick.
	 */
	public static final Event<LevelTickStart> LEVEL_TICK_START = Event.createEvent(LevelTickStart.class, handlers -> level -> {
		// Handlers run in the order given. A throwing handler propagates and prevents the
		// remaining ones from running.
		for (LevelTickStart handler : handlers) {
			handler.onLevelTickStart(level);
		}
	});
	/**
	 * Called at the end of a level tick.
	 */
	public static final Event<LevelTickEnd> LEVEL_TICK_END = Event.createEvent(LevelTickEnd.class, handlers -> level -> {
		// The same ordering and exception behaviour as the start event applies here.
		for (LevelTickEnd handler : handlers) {
			handler.onLevelTickEnd(level);
		}
	});

	@FunctionalInterface
	public interface LevelTickStart {
		void onLevelTickStart(Level level);
	}

	@FunctionalInterface
	public interface LevelTickEnd {
		void onLevelTickEnd(Level level);
	}
}

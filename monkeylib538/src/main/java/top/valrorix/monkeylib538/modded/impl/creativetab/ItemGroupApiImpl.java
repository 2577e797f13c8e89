/*
 * Keeps at most one lazily created modify-entries event per creative tab key. Mods call
 * getOrCreateModifyEntries to subscribe to one tab, and the loader code calls getModifyEntries
 * when that tab is built, getting null for tabs that no mod subscribed to.
 */
package top.valrorix.monkeylib538.modded.impl.creativetab;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;

import org.jspecify.annotations.Nullable;

import top.valrorix.monkeylib538.modded.api.creativetab.CreativeTabApi;
import top.valrorix.offsetutils538.api.event.Event;

public final class ItemGroupApiImpl {
	private ItemGroupApiImpl() {}

	private static final Map<ResourceKey<CreativeModeTab>, Event<CreativeTabApi.ModifyEntries>> EVENTS = new HashMap<>();

	public static Event<CreativeTabApi.ModifyEntries> getOrCreateModifyEntries(ResourceKey<CreativeModeTab> tabKey) {
		// The invoker built for each new key passes the same entries object to every registered
		// handler in turn.
		return EVENTS.computeIfAbsent(tabKey, key -> Event.createEvent(CreativeTabApi.ModifyEntries.class, handlers -> entries -> {
			for (CreativeTabApi.ModifyEntries handler : handlers) {
				handler.modify(entries);
			}
		}));
	}

	/**
	 * A plain lookup, so reading a tab no mod subscribed to creates no event.
	 */
	public static @Nullable Event<CreativeTabApi.ModifyEntries> getModifyEntries(ResourceKey<CreativeModeTab> tabKey) {
		return EVENTS.get(tabKey);
	}
}

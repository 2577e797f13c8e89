/*
 * Registers server reload listeners through NeoForge. Each call adds a listener on the global
 * event bus that hands the given reload listener to every AddServerReloadListenersEvent, keyed by
 * the identifier. The MonkeyReloadListener overload wraps its listener in a context-aware adapter
 * and then goes through the first overload.
 */
package top.valrorix.monkeylib538.neoforge.impl.resource;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import net.minecraft.resources.Identifier;
import net.minecraft.server.packs.resources.PreparableReloadListener;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.AddServerReloadListenersEvent;
import net.neoforged.neoforge.resource.ContextAwareReloadListener;
import net.neoforged.neoforge.resource.ListenerKey;

import top.valrorix.monkeylib538.modded.api.resource.MonkeyReloadListener;
import top.valrorix.monkeylib538.modded.api.resource.ServerReloadListenerRegistry;

public final class ServerReloadListenerRegistryImpl implements ServerReloadListenerRegistry {
	@Override
	public <T extends PreparableReloadListener> void registerImpl(Identifier identifier, T listener) {
		// A new event listener is added on every call and never removed.
		NeoForge.EVENT_BUS.addListener(AddServerReloadListenersEvent.class, (event) -> {
			event.addRetainedListener(ListenerKey.create(identifier), listener);
		});
	}

	@Override
	public <T extends MonkeyReloadListener> void registerImpl(Identifier identifier, T listener) {
		// The adapter lets the listener receive NeoForge's registry lookup as an extra argument,
		// which a plain PreparableReloadListener does not get.
		registerImpl(identifier, new ContextAwareReloadListener() {
			@Override
			public CompletableFuture<Void> reload(SharedState currentReload, Executor taskExecutor, PreparationBarrier preparationBarrier, Executor reloadExecutor) {
				return listener.reload(currentReload, taskExecutor, preparationBarrier, reloadExecutor, this.getRegistryLookup());
			}

			@Override
			public void prepareSharedState(SharedState currentReload) {
				// Shared-state preparation is forwarded unchanged.
				listener.prepareSharedState(currentReload);
			}
		});
	}
}

/*
 * Gives mods a static way to register server-side reload listeners under an identifier. It accepts
 * either vanilla PreparableReloadListener objects or MonkeyReloadListener lambdas, and each static
 * method forwards to the matching overload on an implementation obtained from
 * MonkeyLib538Common.load.
 */
package top.valrorix.monkeylib538.modded.api.resource;

import net.minecraft.resources.Identifier;
import net.minecraft.server.packs.resources.PreparableReloadListener;

import org.jetbrains.annotations.ApiStatus;

import top.valrorix.monkeylib538.common.MonkeyLib538Common;

@ApiStatus.NonExtendable
public interface ServerReloadListenerRegistry {
	@ApiStatus.Internal
	ServerReloadListenerRegistry INSTANCE = MonkeyLib538Common.load(ServerReloadListenerRegistry.class);

	static <T extends PreparableReloadListener> void register(Identifier identifier, T listener) {
		INSTANCE.registerImpl(identifier, listener);
	}

	/**
	 * The bound on T is what separates the two overloads, so an argument that satisfies both
	 * bounds makes the call ambiguous.
	 */
	static <T extends MonkeyReloadListener> void register(Identifier identifier, T listener) {
		INSTANCE.registerImpl(identifier, listener);
	}

	@ApiStatus.Internal
	<T extends PreparableReloadListener> void registerImpl(Identifier identifier, T listener);

	@ApiStatus.Internal
	<T extends MonkeyReloadListener> void registerImpl(Identifier identifier, T listener);
}

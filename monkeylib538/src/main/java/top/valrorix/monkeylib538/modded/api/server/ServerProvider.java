/*
 * Exposes the dedicated server, or null when there is none, through a static method that forwards
 * to an implementation obtained from MonkeyLib538Common.load.
 */
package top.valrorix.monkeylib538.modded.api.server;

import net.minecraft.server.dedicated.DedicatedServer;

import org.jetbrains.annotations.ApiStatus;
import org.jspecify.annotations.Nullable;

import top.valrorix.monkeylib538.common.MonkeyLib538Common;

@ApiStatus.NonExtendable
public interface ServerProvider {
	@ApiStatus.Internal
	ServerProvider INSTANCE = MonkeyLib538Common.load(ServerProvider.class);

	/**
	 * Callers must handle null, as ServerBrandGetterImpl does.
	 */
	static @Nullable DedicatedServer getServer() {
		return INSTANCE.getServerImpl();
	}

	@ApiStatus.Internal
	@Nullable DedicatedServer getServerImpl();
}

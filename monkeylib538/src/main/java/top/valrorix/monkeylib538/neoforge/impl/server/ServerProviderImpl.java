/*
 * Supplies the dedicated server held by the initializer, returning null whenever it holds none.
 */
package top.valrorix.monkeylib538.neoforge.impl.server;

import net.minecraft.server.dedicated.DedicatedServer;

import org.jspecify.annotations.Nullable;

import top.valrorix.monkeylib538.modded.api.server.ServerProvider;
import top.valrorix.monkeylib538.neoforge.MonkeyLib538Initializer;

public final class ServerProviderImpl implements ServerProvider {
	@Override
	public @Nullable DedicatedServer getServerImpl() {
		return MonkeyLib538Initializer.getDedicatedServer();
	}
}

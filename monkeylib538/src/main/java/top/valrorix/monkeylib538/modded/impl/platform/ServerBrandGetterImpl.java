/*
 * Supplies the server brand for LoaderUtil from the dedicated server's mod name, or null while
 * ServerProvider has no server to give.
 */
package top.valrorix.monkeylib538.modded.impl.platform;

import org.jspecify.annotations.Nullable;

import top.valrorix.monkeylib538.common.api.platform.LoaderUtil;
import top.valrorix.monkeylib538.modded.api.server.ServerProvider;

public final class ServerBrandGetterImpl implements LoaderUtil.ServerBrandGetter {
	@Override
	public @Nullable String getBrand() {
		return ServerProvider.getServer() == null ? null : ServerProvider.getServer().getServerModName();
	}
}

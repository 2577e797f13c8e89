/*
 * Supplies the client brand for LoaderUtil by returning the mod name that Minecraft's
 * ClientBrandRetriever reports.
 */
package top.valrorix.monkeylib538.modded.impl.client.platform;

import net.minecraft.client.ClientBrandRetriever;

import top.valrorix.monkeylib538.common.api.platform.LoaderUtil;

public final class ClientBrandGetterImpl implements LoaderUtil.ClientBrandGetter {
	@Override
	public String getBrand() {
		return ClientBrandRetriever.getClientModName();
	}
}

/*
 * Registers a codec for an item tint source under an identifier; the static register call forwards
 * both arguments to registerImpl on the implementation held in INSTANCE.
 */
package top.valrorix.monkeylib538.modded.api.client.color;

import com.mojang.serialization.MapCodec;

import net.minecraft.client.color.item.ItemTintSource;
import net.minecraft.resources.Identifier;

import org.jetbrains.annotations.ApiStatus;

import top.valrorix.monkeylib538.common.MonkeyLib538Common;

@ApiStatus.NonExtendable
public interface ItemTintSourceRegistry {
	/**
	 * Resolved once when the interface is initialized and reused for every registration.
	 */
	@ApiStatus.Internal ItemTintSourceRegistry INSTANCE = MonkeyLib538Common.load(ItemTintSourceRegistry.class);

	static void register(final Identifier id, final MapCodec<? extends ItemTintSource> tintSourceCodec) {
		INSTANCE.registerImpl(id, tintSourceCodec);
	}
	
	@ApiStatus.Internal void registerImpl(Identifier id, MapCodec<? extends ItemTintSource> tintSourceCodec);
}

/*
 * Lets callers give block properties a predicate over block states for emissive rendering; the
 * static method hands both arguments to emissiveRenderingImpl on INSTANCE and returns its result.
 */
package top.valrorix.monkeylib538.modded.api.block;

import java.util.function.Predicate;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.ApiStatus;

import top.valrorix.monkeylib538.common.MonkeyLib538Common;

@ApiStatus.NonExtendable
public interface BlockPropertiesApi {
	/**
	 * Set once when the interface is initialized, so every call goes to the same implementation.
	 */
	@ApiStatus.Internal BlockPropertiesApi INSTANCE = MonkeyLib538Common.load(BlockPropertiesApi.class);

	static BlockBehaviour.Properties emissiveRendering(final BlockBehaviour.Properties properties, final Predicate<BlockState> emissivePredicate) {
		return INSTANCE.emissiveRenderingImpl(properties, emissivePredicate);
	}
	@ApiStatus.Internal BlockBehaviour.Properties emissiveRenderingImpl(BlockBehaviour.Properties properties, Predicate<BlockState> emissivePredicate);
}

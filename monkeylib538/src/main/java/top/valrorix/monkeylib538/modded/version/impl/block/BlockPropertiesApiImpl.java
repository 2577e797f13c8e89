/*
 * Implements BlockPropertiesApi by passing the emissive-rendering predicate straight to
 * Minecraft's BlockBehaviour.Properties and returning whatever that call returns.
 */
package top.valrorix.monkeylib538.modded.version.impl.block;

import java.util.function.Predicate;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import top.valrorix.monkeylib538.modded.api.block.BlockPropertiesApi;

public final class BlockPropertiesApiImpl implements BlockPropertiesApi {
	@Override
	public BlockBehaviour.Properties emissiveRenderingImpl(BlockBehaviour.Properties properties, Predicate<BlockState> predicate) {
		return properties.emissiveRendering(predicate);
	}
}

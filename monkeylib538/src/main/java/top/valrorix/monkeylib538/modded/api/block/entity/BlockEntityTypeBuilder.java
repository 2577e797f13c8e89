/*
 * Builds a block entity type: create asks the Provider instance for a builder seeded with a
 * factory taking position and state plus initial blocks. Further blocks and the operator-only NBT
 * flag are set through the chained methods, then build yields the type.
 */
package top.valrorix.monkeylib538.modded.api.block.entity;

import java.util.Collection;
import java.util.function.BiFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.ApiStatus;

import top.valrorix.monkeylib538.common.MonkeyLib538Common;

@ApiStatus.NonExtendable
public interface BlockEntityTypeBuilder<T extends BlockEntity> {
	@SuppressWarnings("unchecked")
	static <T extends BlockEntity> BlockEntityTypeBuilder<T> create(final BiFunction<BlockPos, BlockState, ? extends T> blockEntityFunction, final Block... blocks) {
		// Goes through the nested Provider rather than an INSTANCE field here, since each call
		// needs its own builder typed for T.
		return BlockEntityTypeBuilder.Provider.INSTANCE.create(blockEntityFunction, blocks);
	}

	BlockEntityTypeBuilder<T> addBlock(Block block);

	BlockEntityTypeBuilder<T> addBlocks(Block... blocks);

	BlockEntityTypeBuilder<T> addBlocks(Collection<Block> blocks);

	BlockEntityTypeBuilder<T> setOnlyOpCanSetNbt(boolean onlyOpCanSetNbt);

	BlockEntityType<T> build();

	@ApiStatus.Internal interface Provider {
		/**
		 * Loaded once at initialization and shared by every create call.
		 */
		@ApiStatus.Internal Provider INSTANCE = MonkeyLib538Common.load(Provider.class);

		<T extends BlockEntity> BlockEntityTypeBuilder<T> create(final BiFunction<BlockPos, BlockState, ? extends T> blockEntityFunction, final Block... blocks);
	}
}

/*
 * Collects a block entity factory, the blocks it may be placed on and an operator-only NBT flag,
 * then turns them into a vanilla BlockEntityType. ProviderImpl is the entry point. It adapts a
 * BiFunction factory to the vanilla supplier shape and seeds the builder with the given blocks.
 * Callers may then add more blocks and call build.
 */
package top.valrorix.monkeylib538.neoforge.impl.block.entity;

import com.google.common.collect.ImmutableSet;

import java.util.Collection;
import java.util.function.BiFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import top.valrorix.monkeylib538.modded.api.block.entity.BlockEntityTypeBuilder;

public final class BlockEntityTypeBuilderImpl<T extends BlockEntity> implements BlockEntityTypeBuilder<T> {
    private final BlockEntityType.BlockEntitySupplier<? extends T> factory;
    /**
     * Guava's set builder drops duplicate blocks, keeps the order in which each block was first
     * added, and rejects null elements.
     */
    private final ImmutableSet.Builder<Block> blocks = ImmutableSet.builder();
    /**
     * Stays false unless setOnlyOpCanSetNbt is called.
     */
    private boolean onlyOpCanSetNbt = false;

    public BlockEntityTypeBuilderImpl(final BlockEntityType.BlockEntitySupplier<? extends T> factory) {
        this.factory = factory;
    }

    @Override
    public BlockEntityTypeBuilder<T> addBlock(final Block block) {
        this.blocks.add(block);
        return this;
    }

    @Override
    public BlockEntityTypeBuilder<T> addBlocks(final Block ... blocks) {
        for (Block block : blocks) {
            this.blocks.add(block);
        }
        return this;
    }

    @Override
    public BlockEntityTypeBuilder<T> addBlocks(final Collection<Block> blocks) {
        this.blocks.addAll(blocks);
        return this;
    }

    @Override
    public BlockEntityTypeBuilder<T> setOnlyOpCanSetNbt(final boolean value) {
        this.onlyOpCanSetNbt = value;
        return this;
    }

    @Override
    public BlockEntityType<T> build() {
        // Each call builds a new type from the blocks added so far, so later additions affect only
        // later builds.
        return new BlockEntityType<>(this.factory, this.blocks.build(), this.onlyOpCanSetNbt);
    }

    public static final class ProviderImpl implements BlockEntityTypeBuilder.Provider {
        @Override
        public <T extends BlockEntity> BlockEntityTypeBuilder<T> create(final BiFunction<BlockPos, BlockState, ? extends T> factory, final Block ... blocks) {
            return new BlockEntityTypeBuilderImpl<T>(factory::apply).addBlocks(blocks);
        }
    }
}

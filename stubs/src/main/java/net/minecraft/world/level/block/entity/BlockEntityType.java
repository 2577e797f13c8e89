// Stand-in for Minecraft (the game can't be had here).
package net.minecraft.world.level.block.entity;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntityType<T extends BlockEntity> {
    private final BlockEntitySupplier<? extends T> factory;
    private final Set<Block> validBlocks;
    private final boolean onlyOpCanSetNbt;

    public BlockEntityType(BlockEntitySupplier<? extends T> factory, Set<Block> validBlocks, boolean onlyOpCanSetNbt) {
        this.factory = factory;
        this.validBlocks = validBlocks;
        this.onlyOpCanSetNbt = onlyOpCanSetNbt;
    }

    public T create(BlockPos pos, BlockState state) {
        return factory.create(pos, state);
    }

    public Set<Block> getValidBlocks() {
        return validBlocks;
    }

    public boolean onlyOpCanSetNbt() {
        return onlyOpCanSetNbt;
    }

    @FunctionalInterface
    public interface BlockEntitySupplier<T extends BlockEntity> {
        T create(BlockPos pos, BlockState state);
    }
}

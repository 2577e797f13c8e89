// Stand-in for Minecraft (the game can't be had here): holds attachments.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.attachment.AttachmentHolder;

public class BlockEntity extends AttachmentHolder {
    public final BlockEntityType<?> type;
    public final BlockPos pos;
    public final BlockState state;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        this.pos = pos;
        this.state = state;
    }
}

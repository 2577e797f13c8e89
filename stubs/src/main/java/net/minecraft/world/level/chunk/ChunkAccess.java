// Stand-in for Minecraft (the game can't be had here): a chunk, holding attachments.
package net.minecraft.world.level.chunk;

import net.neoforged.neoforge.attachment.AttachmentHolder;

public class ChunkAccess extends AttachmentHolder {
}

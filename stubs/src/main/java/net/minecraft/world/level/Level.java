// Stand-in for Minecraft (the game can't be had here): a dimension, holding attachments.
package net.minecraft.world.level;

import net.minecraft.server.MinecraftServer;
import net.neoforged.neoforge.attachment.AttachmentHolder;

public abstract class Level extends AttachmentHolder {
    /** Null on the client. */
    public MinecraftServer getServer() {
        return null;
    }
}

// Stand-in for NeoForge (the loader can't be had here): where a payload arrived.
package net.neoforged.neoforge.network.handling;

import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.common.extensions.ICommonPacketListener;

public interface IPayloadContext {
    ICommonPacketListener listener();

    Player player();
}

// Stand-in for NeoForge (the loader can't be had here): the connection a payload came on.
package net.neoforged.neoforge.common.extensions;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

@FunctionalInterface
public interface ICommonPacketListener {
    void send(CustomPacketPayload payload);
}

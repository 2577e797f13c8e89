/*
 * Gives a payload handler a way to send payloads and, during play, the player involved. The server
 * variant also exposes the server and narrows player() to ServerPlayer.
 */
package top.valrorix.monkeylib538.common.api.network;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

/**
 * The payload receive event context.
 */
public interface PayloadContext {
    void send(final CustomPacketPayload payload);

    interface Play extends PayloadContext {
        Player player();

        interface Server extends Play {
            MinecraftServer server();

            @Override
            ServerPlayer player();
        }

        interface Client extends Play { }
    }
}

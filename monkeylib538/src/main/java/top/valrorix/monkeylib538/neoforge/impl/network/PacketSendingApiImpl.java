/*
 * Sends custom payloads through NeoForge's packet distributors. The server-side API can target one
 * player, every player in a level's dimension, or every connected player. The client-side API
 * sends a payload to the server.
 */
package top.valrorix.monkeylib538.neoforge.impl.network;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;
import net.neoforged.neoforge.network.PacketDistributor;

import top.valrorix.monkeylib538.common.api.network.PacketSendingApi;

public final class PacketSendingApiImpl {

    /**
     * Private constructor; the class only groups the two nested implementations.
     */
    private PacketSendingApiImpl() { }

    public static final class ServerPlayApiImpl implements PacketSendingApi.ServerPlayApi {

        @Override
        public <T extends CustomPacketPayload> void send(ServerPlayer player, T payload) {
            PacketDistributor.sendToPlayer(player, payload);
        }

        @Override
        public <T extends CustomPacketPayload> void send(ServerLevel level, T payload) {
            // Reaches only the players currently in that level's dimension.
            PacketDistributor.sendToPlayersInDimension(level, payload);
        }

        @Override
        public <T extends CustomPacketPayload> void send(T payload) {
            PacketDistributor.sendToAllPlayers(payload);
        }
    }

    public static final class ClientPlayApiImpl implements PacketSendingApi.ClientPlayApi {

        @Override
        public <T extends CustomPacketPayload> void send(T payload) {
            // Sends over the client's own connection to the server.
            ClientPacketDistributor.sendToServer(payload);
        }

    }

}

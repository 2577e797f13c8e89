// Stand-in for NeoForge (the loader can't be had here): sends payloads to players.
package net.neoforged.neoforge.network;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

public final class PacketDistributor {
    private PacketDistributor() {}

    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) {
        // Only records the payload on the player; NeoForge sends it over the connection.
        player.receivedPayloads.add(payload);
    }

    public static void sendToPlayersInDimension(ServerLevel level, CustomPacketPayload payload) {
        level.players().forEach(player -> sendToPlayer(player, payload));
    }

    public static void sendToAllPlayers(CustomPacketPayload payload) {
        ServerLifecycleHooks.getCurrentServer().getPlayerList().getPlayers().forEach(player -> sendToPlayer(player, payload));
    }
}

// Stand-in for NeoForge (the loader can't be had here): sends payloads to the server.
package net.neoforged.neoforge.client.network;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

public final class ClientPacketDistributor {
    private ClientPacketDistributor() {}

    public static void sendToServer(CustomPacketPayload payload) {
        ServerLifecycleHooks.getCurrentServer().receivedPayloads.add(payload);
    }
}

// Stand-in for Minecraft (the game can't be had here): a player on the server, with what it received.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final List<Component> receivedMessages = new ArrayList<>();
    public final List<CustomPacketPayload> receivedPayloads = new ArrayList<>();

    public ServerPlayer(ServerLevel level, String name) {
        super(level, name);
    }

    @Override
    public ServerLevel level() {
        return (ServerLevel) super.level();
    }

    public void sendSystemMessage(Component message) {
        receivedMessages.add(message);
    }
}

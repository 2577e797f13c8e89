// Stand-in for Minecraft (the game can't be had here): a running server and its players.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.players.NameAndId;
import net.minecraft.server.players.PlayerList;

/** This class itself plays an integrated (singleplayer) server. */
public class MinecraftServer {
    private final PlayerList playerList = new PlayerList();
    public NameAndId singleplayerOwner;
    public String serverModName = "vanilla";
    public boolean epollEnabled;
    public int port = 25565;
    /** Payloads that clients sent to this server. */
    public final List<CustomPacketPayload> receivedPayloads = new ArrayList<>();

    public PlayerList getPlayerList() {
        return playerList;
    }

    public boolean isSingleplayerOwner(NameAndId player) {
        return player.equals(singleplayerOwner);
    }

    public String getServerModName() {
        return serverModName;
    }

    public boolean isEpollEnabled() {
        return epollEnabled;
    }

    public int getPort() {
        return port;
    }
}

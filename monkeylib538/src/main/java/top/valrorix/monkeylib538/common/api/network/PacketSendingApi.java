/*
 * Exposes the sending side of play traffic. The server side can send a payload to one player, to a
 * level, or with no target given, while the client side takes only the payload. Both
 * implementations are loaded once, when this class initializes.
 */
package top.valrorix.monkeylib538.common.api.network;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

import org.jetbrains.annotations.ApiStatus;

import top.valrorix.monkeylib538.common.MonkeyLib538Common;

public final class PacketSendingApi {
    private PacketSendingApi() {}

    public static final ServerPlayApi SERVER_PLAY = MonkeyLib538Common.load(ServerPlayApi.class);
    public static final ClientPlayApi CLIENT_PLAY = MonkeyLib538Common.load(ClientPlayApi.class);

    /**
     * Each overload takes a different target: one player, one level, or none.
     */
    @ApiStatus.NonExtendable
    public interface ServerPlayApi {
        <T extends CustomPacketPayload> void send(final ServerPlayer player, final T payload);

        <T extends CustomPacketPayload> void send(final ServerLevel level, final T payload);

        <T extends CustomPacketPayload> void send(final T payload);
    }

    @ApiStatus.NonExtendable
    public interface ClientPlayApi {
        <T extends CustomPacketPayload> void send(final T payload);
    }
}

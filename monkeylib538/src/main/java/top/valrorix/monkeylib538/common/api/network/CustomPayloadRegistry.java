/*
 * Registers custom network payload types, each with a stream codec and a handler, separately for
 * server-bound and client-bound play traffic. Both direction constants are fetched from the loaded
 * implementation. Each Api fixes the buffer type its codecs must read and the context type its
 * handlers receive.
 */
package top.valrorix.monkeylib538.common.api.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

import org.jetbrains.annotations.ApiStatus;

import top.valrorix.monkeylib538.common.MonkeyLib538Common;

@ApiStatus.NonExtendable
public interface CustomPayloadRegistry {
    @ApiStatus.Internal
    CustomPayloadRegistry INSTANCE = MonkeyLib538Common.load(CustomPayloadRegistry.class);

    /**
     * Interface fields initialize in textual order, so INSTANCE must stay declared above these two
     * constants.
     */
    Api<RegistryFriendlyByteBuf, PayloadContext.Play.Server> SERVERBOUND_PLAY = INSTANCE.serverboundPlay();
    Api<RegistryFriendlyByteBuf, PayloadContext.Play.Client> CLIENTBOUND_PLAY = INSTANCE.clientboundPlay();

    @ApiStatus.Internal
    Api<RegistryFriendlyByteBuf, PayloadContext.Play.Server> serverboundPlay();

    @ApiStatus.Internal
    Api<RegistryFriendlyByteBuf, PayloadContext.Play.Client> clientboundPlay();


    @FunctionalInterface
    @ApiStatus.NonExtendable
    interface Api<B extends FriendlyByteBuf, C extends PayloadContext> {
        /**
         * Pairs the type with its codec into a TypeAndCodec, then delegates to the abstract
         * overload.
         */
        default <T extends CustomPacketPayload> void register(CustomPacketPayload.Type<T> payloadType, StreamCodec<B, T> payloadCodec, PayloadHandler<T, C> handler) {
            register(new CustomPacketPayload.TypeAndCodec<>(payloadType, payloadCodec), handler);
        }

        <T extends CustomPacketPayload> void register(
                CustomPacketPayload.TypeAndCodec<B, T> typeAndCodec,
                PayloadHandler<T, C> handler);
    }

    @FunctionalInterface
    interface PayloadHandler<T extends CustomPacketPayload, C extends PayloadContext> {
        /**
         * The context is the server or client flavour, matching the registry the handler was
         * registered through.
         */
        void handle(T payload, C context);
    }
}

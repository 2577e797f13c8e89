/*
 * Collects play-phase payload types and handlers registered through the shared API into two maps,
 * then hands them to NeoForge when its registration events fire. The static register methods read
 * the maps at the moment they are called, so registrations must be made before those events. A
 * type registered in both directions is registered once as bidirectional, and the rest are
 * registered as server-bound or client-bound only. Handlers for client-bound-only types are
 * attached in the client event, because the common event registers those types without a handler.
 */
package top.valrorix.monkeylib538.neoforge.impl.network;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload.TypeAndCodec;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.client.network.event.RegisterClientPayloadHandlersEvent;
import net.neoforged.neoforge.common.extensions.ICommonPacketListener;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

import top.valrorix.monkeylib538.common.api.network.CustomPayloadRegistry;
import top.valrorix.monkeylib538.common.api.network.PayloadContext;
import top.valrorix.monkeylib538.neoforge.MonkeyLib538Initializer;
import top.valrorix.offsetutils538.api.polyamory.couple.MonogamousCouple;

/**
 * A NeoForge implementation of a custom payload registry.
 */
public final class CustomPayloadRegistryImpl implements CustomPayloadRegistry {

    /**
     * Server-bound handlers keyed by type and codec; as a HashMap, registering an equal key again
     * replaces the earlier handler.
     */
    private final Map<TypeAndCodec<RegistryFriendlyByteBuf, CustomPacketPayload>, PayloadHandler<CustomPacketPayload, PayloadContext.Play.Server>> serverboundPlayPayloads = new HashMap<>();
    /**
     * Client-bound handlers; any key also present in the server-bound map is treated as
     * bidirectional.
     */
    private final Map<TypeAndCodec<RegistryFriendlyByteBuf, CustomPacketPayload>, PayloadHandler<CustomPacketPayload, PayloadContext.Play.Client>> clientboundPlayPayloads = new HashMap<>();

    @Override
    public Api<RegistryFriendlyByteBuf, PayloadContext.Play.Server> serverboundPlay() {
        // Each call returns a new view, but every view writes into the same map, so registrations
        // through any of them are shared.
        return new Api<>() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends CustomPacketPayload> void register(TypeAndCodec<RegistryFriendlyByteBuf, T> payloadType, PayloadHandler<T, PayloadContext.Play.Server> handler) {
                // The unchecked casts widen the payload type to CustomPacketPayload; each handler
                // is only given payloads decoded by the codec stored in its own key.
                serverboundPlayPayloads.put((TypeAndCodec<RegistryFriendlyByteBuf, CustomPacketPayload>) payloadType, (PayloadHandler<CustomPacketPayload, PayloadContext.Play.Server>) handler);
            }
        };
    }

    @Override
    public Api<RegistryFriendlyByteBuf, PayloadContext.Play.Client> clientboundPlay() {
        return new Api<>() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends CustomPacketPayload> void register(TypeAndCodec<RegistryFriendlyByteBuf, T> payloadType, PayloadHandler<T, PayloadContext.Play.Client> handler) {
                clientboundPlayPayloads.put((TypeAndCodec<RegistryFriendlyByteBuf, CustomPacketPayload>) payloadType, (PayloadHandler<CustomPacketPayload, PayloadContext.Play.Client>) handler);
            }
        };
    }

    private record ApiImpl<B extends FriendlyByteBuf, C extends PayloadContext>(Map<TypeAndCodec<B, CustomPacketPayload>, PayloadHandler<CustomPacketPayload, C>> payloads, RegisterMethod<B> registerMethod, Function<IPayloadContext, C> contextFunction) implements Api<B, C> {
        @Override
        @SuppressWarnings("unchecked")
        public <T extends CustomPacketPayload> void register(TypeAndCodec<B, T> payloadType, PayloadHandler<T, C> handler) {
            payloads.put((TypeAndCodec<B, CustomPacketPayload>) payloadType, (PayloadHandler<CustomPacketPayload, C>) handler);
        }

        void register(PayloadRegistrar registrar) {
            payloads.forEach((key, value) -> registerMethod.register(registrar, key.type(), key.codec(), (payload, context) -> value.handle(payload, contextFunction.apply(context))));
        }

        void register(RegisterClientPayloadHandlersEvent event) {
            payloads.forEach((key, value) -> event.register(key.type(), (payload, context) -> value.handle(payload, contextFunction.apply(context))));
        }
    }

    @FunctionalInterface
    private interface RegisterMethod<B extends FriendlyByteBuf> {

        <T extends CustomPacketPayload> void register(PayloadRegistrar registrar, CustomPacketPayload.Type<T> type, StreamCodec<B, T> codec, IPayloadHandler<T> handler);

    }

    /**
     * Server-side context built per received payload; replies are sent back through the listener
     * of the connection it arrived on.
     */
    private record PlayServerPayloadContextImpl(ICommonPacketListener packetListener, MinecraftServer server, ServerPlayer player) implements PayloadContext.Play.Server {
        @Override
        public void send(CustomPacketPayload payload) {
            packetListener.send(payload);
        }
    }

    /**
     * Client-side context built per received payload, with the local player and the client
     * connection's listener.
     */
    private record PlayClientPayloadContextImpl(ICommonPacketListener packetListener, LocalPlayer player) implements PayloadContext.Play.Client {
        @Override
        public void send(CustomPacketPayload payload) {
            packetListener.send(payload);
        }
    }

    public static void register(final RegisterPayloadHandlersEvent event) {
        // All payloads below share this one registrar, and so share its version string.
        final PayloadRegistrar registrar = event.registrar("67");

        // INSTANCE is cast to this class, so these are the maps filled through serverboundPlay()
        // and clientboundPlay().
        final Map<TypeAndCodec<RegistryFriendlyByteBuf, CustomPacketPayload>, PayloadHandler<CustomPacketPayload, PayloadContext.Play.Server>> serverboundPlay = ((CustomPayloadRegistryImpl) INSTANCE).serverboundPlayPayloads;
        final Map<TypeAndCodec<RegistryFriendlyByteBuf, CustomPacketPayload>, PayloadHandler<CustomPacketPayload, PayloadContext.Play.Client>> clientboundPlay = ((CustomPayloadRegistryImpl) INSTANCE).clientboundPlayPayloads;

        // Keys found in both maps become bidirectional: a key registered through both APIs pairs
        // its server handler as a() and its client handler as b(), and is skipped by the one-way
        // loops below.
        final Map<TypeAndCodec<RegistryFriendlyByteBuf, CustomPacketPayload>, MonogamousCouple<PayloadHandler<CustomPacketPayload, PayloadContext.Play.Server>, PayloadHandler<CustomPacketPayload, PayloadContext.Play.Client>>> bidirectionalPlay = serverboundPlay.keySet().stream()
                .filter(clientboundPlay::containsKey)
                .collect(Collectors.toMap(key -> key, key -> MonogamousCouple.of(serverboundPlay.get(key), clientboundPlay.get(key))));

        // Each arriving payload requires a running server (requireNonNull throws otherwise) and
        // casts the sender to ServerPlayer before calling the handler.
        serverboundPlay.entrySet().stream().filter(entry -> !bidirectionalPlay.containsKey(entry.getKey())).forEach(entry ->
                registrar.playToServer(
                        entry.getKey().type(),
                        entry.getKey().codec(),
                        (payload, context) -> entry.getValue().handle(payload, new PlayServerPayloadContextImpl(context.listener(), Objects.requireNonNull(MonkeyLib538Initializer.getServer()), (ServerPlayer) context.player()))
                )
        );
        // Client-bound-only types get just their type and codec here; their handlers are added in
        // the client registration event below.
        clientboundPlay.entrySet().stream().filter(entry -> !bidirectionalPlay.containsKey(entry.getKey())).forEach(entry ->
                registrar.playToClient(
                        entry.getKey().type(),
                        entry.getKey().codec()
                )
        );
        // One type and codec serve both directions, and each side wraps NeoForge's context in its
        // own context type.
        bidirectionalPlay.forEach((key, value) -> registrar.playBidirectional(
                key.type(),
                key.codec(),
                (payload, context) -> value.a().handle(payload, new PlayServerPayloadContextImpl(context.listener(), Objects.requireNonNull(MonkeyLib538Initializer.getServer()), (ServerPlayer) context.player())),
                (payload, context) -> value.b().handle(payload, new PlayClientPayloadContextImpl(context.listener(), (LocalPlayer) context.player()))
        ));
    }

    /**
     * Attaches client handlers for the same set given to playToClient above, that is client-bound
     * keys with no server-bound entry; bidirectional types already received their client handler
     * in the common event.
     */
    public static void register(final RegisterClientPayloadHandlersEvent event) {
        ((CustomPayloadRegistryImpl) INSTANCE).clientboundPlayPayloads.entrySet().stream().filter(entry -> !((CustomPayloadRegistryImpl) INSTANCE).serverboundPlayPayloads.containsKey(entry.getKey())).forEach(entry ->
                event.register(
                        entry.getKey().type(),
                        (payload, context) -> entry.getValue().handle(payload, new PlayClientPayloadContextImpl(context.listener(), (LocalPlayer) context.player()))
                )
        );
    }
}

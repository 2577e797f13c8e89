/*
 * Checks CustomPayloadRegistry and PacketSendingApi against NeoForge's payload registration.
 * Handlers registered for serverbound and clientbound play are collected from the registration
 * events. They are then fed notes that are encoded and decoded with each type's registered codec,
 * so the test sees which side handles each type and what context the handler gets. A type
 * registered in both directions becomes a single registration with both handlers, while a
 * clientbound-only type's handler goes to the client handler event. A second test checks which
 * players, or the server, receive each sent payload.
 */
package top.valrorix.monkeylib538;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.network.event.RegisterClientPayloadHandlersEvent;
import net.neoforged.neoforge.common.extensions.ICommonPacketListener;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

import org.junit.jupiter.api.Test;

import top.valrorix.monkeylib538.common.api.network.CustomPayloadRegistry;
import top.valrorix.monkeylib538.common.api.network.PacketSendingApi;
import top.valrorix.monkeylib538.common.api.network.PayloadContext;

class PayloadTest {
    /**
     * The payload carries its own type, so one record serves every test type.
     */
    private record Note(CustomPacketPayload.Type<Note> type, String text) implements CustomPacketPayload {
    }

    /**
     * Context handed to handlers: anything sent through it goes to the listener, and player is the
     * player the payload came from or arrived at.
     */
    private record Arrival(ICommonPacketListener listener, Player player) implements IPayloadContext {
    }

    /**
     * Handler observations, in call order.
     */
    private final List<Object> seen = new ArrayList<>();
    /**
     * Everything handlers send back through their context, collected through the listener in
     * Arrival.
     */
    private final List<CustomPacketPayload> replies = new ArrayList<>();

    /**
     * The codec writes only the note's text; the decoder restores the type from its closure.
     */
    private static CustomPacketPayload.TypeAndCodec<RegistryFriendlyByteBuf, Note> note(String path) {
        CustomPacketPayload.Type<Note> type = new CustomPacketPayload.Type<>(Identifier.fromNamespaceAndPath("test", path));
        return new CustomPacketPayload.TypeAndCodec<>(type, StreamCodec.of((buffer, note) -> buffer.writeUtf(note.text()), buffer -> new Note(type, buffer.readUtf())));
    }

    /**
     * Returns the first registration for the type, and throws if the type was never registered,
     * which fails the test.
     */
    private static PayloadRegistrar.Registration<?> registration(PayloadRegistrar registrar, CustomPacketPayload.Type<?> type) {
        return registrar.registrations.stream().filter(registration -> registration.type().equals(type)).findFirst().orElseThrow();
    }

    /** Writes the note with its registered codec, reads it back as the receiving side does and hands it to the handler. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void deliver(PayloadRegistrar registrar, IPayloadHandler handler, Note note, Player player) {
        // Raw types, because the registration's codec is typed by wildcard while the note matches
        // the type it was looked up by.
        StreamCodec codec = registration(registrar, note.type()).codec();
        RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer());
        codec.encode(buffer, note);
        handler.handle(codec.decode(buffer), new Arrival(replies::add, player));
    }

    @Test
    void eachTypeIsRegisteredOnceInItsDirectionAndItsHandlerGetsAWorkingContext() {
        IEventBus modBus = Hosts.neoforge();
        Hosts.World world = Hosts.world(new MinecraftServer());
        ServerLifecycleHooks.handleServerStarting(world.server());
        var up = note("up");
        var down = note("down");
        var both = note("both");
        // The server handler logs the note, the sender and the server, then sends the note back,
        // which must land in replies.
        CustomPayloadRegistry.PayloadHandler<Note, PayloadContext.Play.Server> server = (note, context) -> {
            seen.addAll(List.of(note, context.player(), context.server()));
            context.send(note);
        };
        CustomPayloadRegistry.PayloadHandler<Note, PayloadContext.Play.Client> client = (note, context) -> {
            seen.addAll(List.of(note, context.player()));
            context.send(note);
        };
        CustomPayloadRegistry.SERVERBOUND_PLAY.register(up, server);
        // Registered by type and codec separately rather than as a TypeAndCodec; the assertions
        // expect both forms to register the same way.
        CustomPayloadRegistry.SERVERBOUND_PLAY.register(both.type(), both.codec(), server);
        CustomPayloadRegistry.CLIENTBOUND_PLAY.register(down, client);
        // both is also registered clientbound, after its serverbound registration, and must merge
        // into that one registration.
        CustomPayloadRegistry.CLIENTBOUND_PLAY.register(both, client);

        // Only the first registrar is read, and all three types are expected on it.
        PayloadRegistrar registrar = modBus.post(new RegisterPayloadHandlersEvent()).registrars.get(0);
        var clientHandlers = modBus.post(new RegisterClientPayloadHandlersEvent()).handlers;
        // Each entry reads path, has a server handler, has a client handler, and toClient, sorted
        // by path: up is server-only, down is client-only and toClient, both has both handlers.
        assertEquals(List.of("both true true true", "down false false true", "up true false false"), registrar.registrations.stream()
                .map(it -> it.type().id().getPath() + " " + (it.serverHandler() != null) + " " + (it.clientHandler() != null) + " " + it.toClient()).sorted().toList());
        // Only the clientbound-only type goes to the client handler event; both keeps its client
        // handler on its registration.
        assertEquals(Set.of(down.type()), clientHandlers.keySet());

        LocalPlayer me = new LocalPlayer(new ClientLevel(), "Me");
        List<Note> notes = List.of(new Note(up.type(), "a"), new Note(both.type(), "b"), new Note(down.type(), "c"), new Note(both.type(), "d"));
        // Server handlers get the sending player and the server started above; client handlers get
        // the local player.
        deliver(registrar, registration(registrar, up.type()).serverHandler(), notes.get(0), world.op());
        deliver(registrar, registration(registrar, both.type()).serverHandler(), notes.get(1), world.plain());
        deliver(registrar, clientHandlers.get(down.type()), notes.get(2), me);
        deliver(registrar, registration(registrar, both.type()).clientHandler(), notes.get(3), me);
        // Each server handler adds three entries and each client handler two, in delivery order.
        assertEquals(List.of(notes.get(0), world.op(), world.server(), notes.get(1), world.plain(), world.server(), notes.get(2), me, notes.get(3), me), seen);
        // Every handler replied with its own note, so replies equal the four notes in order.
        assertEquals(notes, replies);
    }

    @Test
    void serverSendsToAPlayerALevelOrEveryoneAndTheClientToTheServer() {
        Hosts.World world = Hosts.world(new MinecraftServer());
        // A player in a different level, added to the server's player list, so a send to one level
        // can be told apart from a send to everyone.
        ServerPlayer elsewhere = new ServerPlayer(new ServerLevel(world.server()), "Elsewhere");
        world.server().getPlayerList().placeNewPlayer(elsewhere);
        ServerLifecycleHooks.handleServerStarting(world.server());
        var type = note("note").type();
        Note one = new Note(type, "one"), level = new Note(type, "level"), all = new Note(type, "all"), up = new Note(type, "up");

        // In turn: to one player, to every player in world.level(), to all players, and from the
        // client to the server.
        PacketSendingApi.SERVER_PLAY.send(world.op(), one);
        PacketSendingApi.SERVER_PLAY.send(world.level(), level);
        PacketSendingApi.SERVER_PLAY.send(all);
        PacketSendingApi.CLIENT_PLAY.send(up);
        // Op gets all three server sends, Plain the level send and the broadcast, Elsewhere only
        // the broadcast, and the server gets the client send.
        assertEquals(List.of(List.of(one, level, all), List.of(level, all), List.of(all), List.of(up)),
                List.of(world.op().receivedPayloads, world.plain().receivedPayloads, elsewhere.receivedPayloads, world.server().receivedPayloads));
    }
}

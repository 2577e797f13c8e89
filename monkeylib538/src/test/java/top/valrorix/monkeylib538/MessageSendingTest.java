/*
 * Checks that MessageSendingApi delivers each message only to the players its rule selects, and
 * only once a server has started. It also checks that join messages are built when each player
 * logs in. Hosts.world supplies the players Op, Owner and Plain, whose received messages are read
 * back as strings.
 */
package top.valrorix.monkeylib538;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

import org.junit.jupiter.api.Test;

import top.valrorix.monkeylib538.common.api.text.MessageSendingApi;
import top.valrorix.monkeylib538.common.api.text.MonkeyText;
import top.valrorix.monkeylib538.common.api.text.placeholderapi.PlaceholderText;

class MessageSendingTest {
    @Test
    void eachRuleReachesExactlyItsPlayersOnceAServerRuns() {
        Hosts.neoforge();
        Hosts.World world = Hosts.world(new MinecraftServer());
        // Sent before any server starts, so this message must reach no one; none of the lists
        // below contains it.
        MessageSendingApi.sendStringMessage("lost", MessageSendingApi.ALL);

        ServerLifecycleHooks.handleServerStarting(world.server());
        MessageSendingApi.sendStringMessage("all", MessageSendingApi.ALL);
        MessageSendingApi.sendTextMessage(MonkeyText.of("admin"), MessageSendingApi.ADMIN);
        MessageSendingApi.sendVanillaMessage(Component.literal("not admin"), MessageSendingApi.NOT_ADMIN);
        // %player:name% is filled in per recipient, giving player Owner and player Plain; Op gets
        // no line from this rule, so PLAYER leaves it out in this world.
        MessageSendingApi.sendPlaceholderMessage(PlaceholderText.Parser.builder().serverPlaceholders().build().parse("player %player:name%"), MessageSendingApi.PLAYER);
        // Each list element is turned into a message per player by the function and sent only
        // where the predicate holds, here just to Op, in list order.
        MessageSendingApi.sendMessages(List.of(1, 2), (number, player) -> Component.literal(number + " " + player.getScoreboardName()), player -> player == world.op());
        assertEquals(List.of(List.of("all", "admin", "1 Op", "2 Op"), List.of("all", "admin", "player Owner"), List.of("all", "not admin", "player Plain")),
                List.of(Hosts.strings(world.op().receivedMessages), Hosts.strings(world.owner().receivedMessages), Hosts.strings(world.plain().receivedMessages)));
    }

    @Test
    void aLaterLoginGetsTheMessagesOfThatMomentIfLetThrough() {
        Hosts.neoforge();
        Hosts.World world = Hosts.world(new MinecraftServer());
        String[] message = {"first"};
        // The supplier is read at each login, not at registration, so changing message[0] later
        // changes what later logins get.
        MessageSendingApi.sendStringMessageOnJoin(() -> message[0], MessageSendingApi.NOT_ADMIN);

        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(world.plain()));
        message[0] = "second";
        ServerPlayer late = new ServerPlayer(world.level(), "Late");
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(late));
        // Op receives admin messages in the first test, so the not-admin rule sends it nothing on
        // login.
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(world.op()));
        assertEquals(List.of(List.of("first"), List.of("second"), List.of()),
                List.of(Hosts.strings(world.plain().receivedMessages), Hosts.strings(late.receivedMessages), Hosts.strings(world.op().receivedMessages)));
    }
}

/*
 * Checks that PlaceholderText fills in custom MonkeyText and vanilla Component placeholders in
 * every case, but fills server placeholders such as the player name only when a player or command
 * source is given. The second test registers a command that sends the same text both as a message
 * and as an error. It checks that both come out filled in for the player who ran it.
 */
package top.valrorix.monkeylib538;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.mojang.brigadier.CommandDispatcher;

import java.util.List;
import java.util.Map;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

import org.junit.jupiter.api.Test;

import top.valrorix.monkeylib538.common.api.command.CommandRegistrationApi;
import top.valrorix.monkeylib538.common.api.command.CommandUtils;
import top.valrorix.monkeylib538.common.api.text.MonkeyText;
import top.valrorix.monkeylib538.common.api.text.placeholderapi.PlaceholderText;

class PlaceholderTest {
    /**
     * Parsed once and reused: the template is kept and filled in again each time a reader parses
     * it.
     */
    private static final PlaceholderText TEXT = PlaceholderText.Parser.builder().serverPlaceholders().customPlaceholders(Map.of("mood", MonkeyText.of("happy")))
            .customVanillaPlaceholders(Map.of("place", Component.literal("home"))).build().parse("%player:name% is %mood% at %place%");

    @Test
    void customAndServerPlaceholdersAreFilledInForWhoeverReadsThem() {
        Hosts.World world = Hosts.world(new MinecraftServer());
        CommandSourceStack source = new CommandSourceStack(world.server(), world.plain());
        // With no reader %player:name% stays literal while mood and place are still filled; given
        // a player, or a source backed by Plain, the name is filled in. parse and
        // parseText().vanilla() must agree.
        assertEquals(List.of("%player:name% is happy at home", "Op is happy at home", "Plain is happy at home", "%player:name% is happy at home", "Owner is happy at home", "Plain is happy at home"),
                List.of(TEXT.parse(), TEXT.parse(world.op()), TEXT.parse(source), TEXT.parseText().vanilla(), TEXT.parseText(world.owner()).vanilla(), TEXT.parseText(source).vanilla())
                        .stream().map(Component::getString).toList());
    }

    @Test
    void commandRepliesAreParsedForEachSource() {
        Hosts.neoforge();
        CommandRegistrationApi.registerCommand(CommandUtils.literal("where").executes(context -> {
            CommandUtils.of(context).sendMessage(TEXT);
            CommandUtils.of(context).sendError(TEXT);
            return 1;
        }));
        // The command was registered before the commands event builds the dispatcher, so it must
        // be in the dispatcher returned here.
        CommandDispatcher<CommandSourceStack> dispatcher = NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(new CommandDispatcher<>())).getDispatcher();
        Hosts.World world = Hosts.world(new MinecraftServer());

        for (var player : List.of(world.op(), world.plain())) {
            CommandSourceStack source = new CommandSourceStack(world.server(), player);
            // The same command runs for Op and then for Plain, and each source collects its own
            // messages and errors.
            dispatcher.execute("where", source);
            String expected = player.getScoreboardName() + " is happy at home";
            assertEquals(List.of(List.of(expected), List.of(expected)), List.of(Hosts.strings(source.messages), Hosts.strings(source.errors)));
        }
    }
}

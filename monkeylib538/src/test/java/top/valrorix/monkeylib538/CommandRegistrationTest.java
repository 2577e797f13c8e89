/*
 * Checks that commands registered once through CommandRegistrationApi reach both NeoForge's
 * RegisterCommandsEvent and Fabric's CommandRegistrationCallback. Two roots named "monkey" must
 * merge so both subcommands run on each dispatcher. A second test checks that the mod id on the
 * NeoForge entry class appears in the packaged neoforge.mods.toml.
 */
package top.valrorix.monkeylib538;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Objects;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

import org.junit.jupiter.api.Test;

import top.valrorix.monkeylib538.common.api.command.CommandRegistrationApi;
import top.valrorix.monkeylib538.neoforge.MonkeyLib538Initializer;

class CommandRegistrationTest {
    /**
     * Builds a command that sends the text as a success message and returns 1, Brigadier's count
     * of one success.
     */
    private static Command<CommandSourceStack> reply(String text) {
        return ctx -> {
            ctx.getSource().sendSuccess(() -> Component.literal(text), false);
            return 1;
        };
    }

    @Test
    void rootsOfOneNameMergeAndRunOnBothLoaders() throws Exception {
        // Both loaders are started before any command is registered.
        Hosts.neoforge();
        Hosts.fabric();
        CommandRegistrationApi.registerCommand(LiteralArgumentBuilder.<CommandSourceStack>literal("monkey")
                .then(LiteralArgumentBuilder.<CommandSourceStack>literal("a").executes(reply("a"))));
        CommandRegistrationApi.registerCommand(LiteralArgumentBuilder.<CommandSourceStack>literal("monkey")
                .then(LiteralArgumentBuilder.<CommandSourceStack>literal("b").executes(reply("b"))));

        CommandDispatcher<CommandSourceStack> neoforge = NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(new CommandDispatcher<>())).getDispatcher();
        CommandDispatcher<CommandSourceStack> fabric = new CommandDispatcher<>();
        // No build context is given, and the ALL selection covers both dedicated and integrated
        // servers.
        CommandRegistrationCallback.EVENT.invoker().register(fabric, null, Commands.CommandSelection.ALL);

        for (CommandDispatcher<CommandSourceStack> dispatcher : List.of(neoforge, fabric)) {
            // A fresh source per dispatcher means each loader must produce exactly "a" then "b" on
            // its own.
            CommandSourceStack source = new CommandSourceStack(null, null);
            dispatcher.execute("monkey a", source);
            dispatcher.execute("monkey b", source);
            assertEquals(List.of("a", "b"), Hosts.strings(source.messages));
        }
    }

    @Test
    void neoforgeFindsTheModIdOfItsEntryClass() throws IOException {
        String toml = new String(Objects.requireNonNull(getClass().getResourceAsStream("/META-INF/neoforge.mods.toml")).readAllBytes(), StandardCharsets.UTF_8);
        // A plain text search, so the toml must spell the line exactly as modId = "<id>" with
        // single spaces.
        assertEquals(true, toml.contains("modId = \"" + MonkeyLib538Initializer.class.getAnnotation(Mod.class).value() + "\""));
    }
}

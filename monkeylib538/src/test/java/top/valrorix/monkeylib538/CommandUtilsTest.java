/*
 * Checks CommandUtils. Its literal and argument builders feed CommandRegistrationApi, and the
 * context helper sends messages and errors whose {} placeholders are filled from the arguments in
 * order. The isOp, isHost and isAdmin checks run against a server from Hosts.world, where one
 * player is on the op list and another is the singleplayer owner.
 */
package top.valrorix.monkeylib538;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

import org.junit.jupiter.api.Test;

import top.valrorix.monkeylib538.common.api.command.CommandRegistrationApi;
import top.valrorix.monkeylib538.common.api.command.CommandUtils;

class CommandUtilsTest {
    @Test
    void replyAndErrorReachTheSource() {
        Hosts.neoforge();
        CommandRegistrationApi.registerCommand(CommandUtils.literal("hi").then(CommandUtils.argument("name", StringArgumentType.word()).executes(ctx -> {
            CommandUtils.of(ctx).sendMessage("Hello {}", StringArgumentType.getString(ctx, "name"));
            // A null argument is rendered as the text "null", giving "No cake for null".
            CommandUtils.of(ctx).sendError("No {} for {}", "cake", null);
            return 1;
        })));
        CommandDispatcher<CommandSourceStack> dispatcher = NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(new CommandDispatcher<>())).getDispatcher();

        CommandSourceStack source = new CommandSourceStack(null, null);
        // StringArgumentType.word() reads the single word "Steve" as the name argument.
        dispatcher.execute("hi Steve", source);
        assertEquals(List.of("Hello Steve"), Hosts.strings(source.messages));
        assertEquals(List.of("No cake for null"), Hosts.strings(source.errors));
    }

    @Test
    void opHostAndAdminFollowTheServersLists() {
        Hosts.World world = Hosts.world(new MinecraftServer());
        CommandSourceStack op = new CommandSourceStack(world.server(), world.op());
        CommandSourceStack owner = new CommandSourceStack(world.server(), world.owner());
        CommandSourceStack plain = new CommandSourceStack(world.server(), world.plain());
        CommandSourceStack console = new CommandSourceStack(world.server(), null);

        // Only the op-listed player counts as op; the singleplayer owner is not op, and a console
        // source with no player is none of the three.
        assertEquals(List.of(true, false, false, false), List.of(CommandUtils.isOp(op), CommandUtils.isOp(owner), CommandUtils.isOp(plain), CommandUtils.isOp(console)));
        assertEquals(List.of(false, true, false, false), List.of(CommandUtils.isHost(op), CommandUtils.isHost(owner), CommandUtils.isHost(plain), CommandUtils.isHost(console)));
        // isAdmin is true for either the op or the host, and false for the plain player.
        assertEquals(List.of(true, true, false), List.of(CommandUtils.isAdmin(op), CommandUtils.isAdmin(owner), CommandUtils.isAdmin(plain)));
    }
}

package top.valrorix.monkeylib538.common.api.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.tree.LiteralCommandNode;

import java.util.Collection;

import net.minecraft.commands.CommandSourceStack;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.UnmodifiableView;

import top.valrorix.monkeylib538.common.MonkeyLib538Common;

/**
 * Implemented per platform and obtained through MonkeyLib538Common.load; callers use only the
 * static methods.
 */
@ApiStatus.NonExtendable
public interface CommandRegistrationApi {
    /**
     * Resolved once when the interface is initialized, and every static method below delegates to
     * it.
     */
    @ApiStatus.Internal
    CommandRegistrationApi INSTANCE = MonkeyLib538Common.load(CommandRegistrationApi.class);

    /**
     * Builds and registers the provided command
     * @param command Command to register
     */
    static void registerCommand(LiteralArgumentBuilder<CommandSourceStack> command) {
        // Builds the node here, so builders and prebuilt nodes go through one registration path.
        registerCommand(command.build());
    }

    /**
     * Registers the provided command node
     * @param command Command to register
     */
    static void registerCommand(LiteralCommandNode<CommandSourceStack> command) {
        INSTANCE.registerCommandImpl(command);
    }

    /**
     * Returns custom command nodes to be registered.
     * @return Registered commands
     */
    static @UnmodifiableView Collection<LiteralCommandNode<CommandSourceStack>> getCommands() {
        // The view cannot be modified through this reference, but it may reflect later
        // registrations.
        return INSTANCE.getCommandsImpl();
    }

    /**
     * Registers the provided command node, so that it can be executed by the user
     * @param command The command node to register
     * @implNote This is what {@link #registerCommand(LiteralCommandNode)} calls
     * @see #registerCommand(LiteralCommandNode)
     */
    @ApiStatus.Internal
    void registerCommandImpl(LiteralCommandNode<CommandSourceStack> command);

    /**
     * Returns the commands to be registered.
     * @return Registered commands
     * @implNote This is what {@link #getCommands()} calls
     * @see #getCommands()
     */
    @ApiStatus.Internal
    @UnmodifiableView Collection<LiteralCommandNode<CommandSourceStack>> getCommandsImpl();
}

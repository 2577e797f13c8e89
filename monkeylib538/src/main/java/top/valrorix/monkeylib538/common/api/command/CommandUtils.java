package top.valrorix.monkeylib538.common.api.command;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.Nullable;

import top.valrorix.monkeylib538.common.MonkeyLib538Common;
import top.valrorix.monkeylib538.common.api.text.MonkeyText;
import top.valrorix.monkeylib538.common.api.text.placeholderapi.PlaceholderText;
import top.valrorix.offsetutils538.api.text.ArgReplacer;

/**
 * Implemented per platform and obtained through MonkeyLib538Common.load; callers use only the
 * static methods.
 */
@ApiStatus.NonExtendable
public interface CommandUtils {
    /**
     * Resolved once when the interface is initialized, and every static method below delegates to
     * it.
     */
    @ApiStatus.Internal
    CommandUtils INSTANCE = MonkeyLib538Common.load(CommandUtils.class);

    /**
     * Creates a new literal argument builder
     * @param name Name of the new literal
     * @return A {@link LiteralArgumentBuilder}
     * @see #literalImpl(String)
     */
    static LiteralArgumentBuilder<CommandSourceStack> literal(final String name) {
        return INSTANCE.literalImpl(name);
    }

    /**
     * Creates a new required argument builder
     * @param name Name of the new argument
     * @param type ArgumentType of the new argument
     * @param <T> ArgumentType of the new argument
     * @return A {@link RequiredArgumentBuilder}
     * @see #argumentImpl(String, ArgumentType)
     */
    static <T> RequiredArgumentBuilder<CommandSourceStack, T> argument(final String name, final ArgumentType<T> type) {
        return INSTANCE.argumentImpl(name, type);
    }

    /**
     * Creates a new {@link MonkeyContext}
     * @param ctx Vanilla command context
     * @return A new {@link MonkeyContext}
     * @see #ofImpl(CommandContext)
     */
    static MonkeyContext of(final CommandContext<CommandSourceStack> ctx) {
        return INSTANCE.ofImpl(ctx);
    }

    /**
     * Checks if the server will treat the passed command source as an admin (either an op or a host)
     * @param source Player or user that is running the command
     * @return {@code true} if the user is an admin, otherwise {@code false}
     */
    static boolean isAdmin(final CommandSourceStack source) {
        // The op check runs first, and the host check only runs for non-ops, so either one alone
        // makes the source an admin.
        return isOp(source) || isHost(source);
    }

    /**
     * Checks if the server will treat the passed command source as an op
     * @param source Player or user that is running the command
     * @return {@code true} if the user is an op, otherwise {@code false}
     * @see #isOpImpl(CommandSourceStack)
     */
    static boolean isOp(final CommandSourceStack source) {
        return INSTANCE.isOpImpl(source);
    }

    /**
     * Checks if the server will treat the passed command source as a host
     * @param source Player or user that is running the command
     * @return {@code true} if the user is a host, otherwise {@code false}
     * @see #isHostImpl(CommandSourceStack)
     */
    static boolean isHost(final CommandSourceStack source) {
        return INSTANCE.isHostImpl(source);
    }

    /**
     * @implNote This is what {@link #literal(String)} calls
     * @see #literal(String)
     */
    @ApiStatus.Internal
    LiteralArgumentBuilder<CommandSourceStack> literalImpl(String name);

    /**
     * @implNote This is what {@link #argument(String, ArgumentType)} calls
     * @see #argument(String, ArgumentType)
     */
    @ApiStatus.Internal
    <T> RequiredArgumentBuilder<CommandSourceStack, T> argumentImpl(String name, ArgumentType<T> type);

    /**
     * @implNote This is what {@link #of(CommandContext)} calls
     * @see #of(CommandContext)
     */
    @ApiStatus.Internal
    MonkeyContext ofImpl(CommandContext<CommandSourceStack> ctx);

    /**
     * @implNote This is what {@link #isOp(CommandSourceStack)} calls
     * @see #isOp(CommandSourceStack)
     */
    @ApiStatus.Internal
    boolean isOpImpl(final CommandSourceStack source);

    /**
     * @implNote This is what {@link #isHost(CommandSourceStack)} calls
     * @see #isHost(CommandSourceStack)
     */
    @ApiStatus.Internal
    boolean isHostImpl(final CommandSourceStack source);

    /**
     * Wraps a vanilla command source. Only the two Component overloads are abstract, and every
     * other overload ends in one of them, so an implementation needs just those two.
     */
    @ApiStatus.NonExtendable
    interface MonkeyContext {
        CommandSourceStack vanilla();

        /**
         * For exactly one or two arguments Java picks these fixed-arity overloads over the varargs
         * one, so no array is built at the call site.
         */
        default void sendMessage(final String text, @Nullable final Object arg) {
            sendMessage(ArgReplacer.replaceArgs(text, arg));
        }

        default void sendMessage(final String text, @Nullable final Object arg1, @Nullable final Object arg2) {
            sendMessage(ArgReplacer.replaceArgs(text, arg1, arg2));
        }

        default void sendMessage(final String text, @Nullable final Object... args) {
            sendMessage(ArgReplacer.replaceArgs(text, args));
        }

        /**
         * Sent as a literal component, so the string is shown as written and is not treated as a
         * translation key.
         */
        default void sendMessage(final String text) {
            sendMessage(Component.literal(text));
        }

        default void sendMessage(final MonkeyText text) {
            sendMessage(text.vanilla());
        }

        /**
         * Parsed with this context's vanilla command source before sending, so the result can
         * differ from one source to another.
         */
        default void sendMessage(final PlaceholderText text) {
            sendMessage(text.parse(vanilla()));
        }

        /**
         * All message overloads above end here.
         */
        void sendMessage(final Component message);

        /**
         * The error overloads mirror the message ones and all end in sendError(Component).
         */
        default void sendError(final String text, @Nullable final Object arg) {
            sendError(ArgReplacer.replaceArgs(text, arg));
        }

        default void sendError(final String text, @Nullable final Object arg1, @Nullable final Object arg2) {
            sendError(ArgReplacer.replaceArgs(text, arg1, arg2));
        }

        default void sendError(final String text, @Nullable final Object... args) {
            sendError(ArgReplacer.replaceArgs(text, args));
        }

        default void sendError(final String text) {
            sendError(Component.literal(text));
        }

        default void sendError(final MonkeyText text) {
            sendError(text.vanilla());
        }

        default void sendError(final PlaceholderText text) {
            sendError(text.parse(vanilla()));
        }

        void sendError(final Component message);
    }
}

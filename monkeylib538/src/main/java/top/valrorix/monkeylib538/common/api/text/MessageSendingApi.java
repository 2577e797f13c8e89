package top.valrorix.monkeylib538.common.api.text;

import java.util.Collection;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

import org.jetbrains.annotations.ApiStatus;

import top.valrorix.monkeylib538.common.MonkeyLib538Common;
import top.valrorix.monkeylib538.common.api.text.placeholderapi.PlaceholderText;

/**
 * API related to sending messages to Minecraft server players
 */
@ApiStatus.NonExtendable
public interface MessageSendingApi {
    /**
     * Every static sender below ends in one of the two Impl methods of this instance. The
     * predicates that follow differ. PLAYER only excludes operators, so a singleplayer owner who
     * is not an operator passes PLAYER but fails NOT_ADMIN. ADMIN and PLAYER look up the server
     * through the player each time they are tested, so operator changes take effect on the next
     * send.
     */
    @ApiStatus.Internal
    MessageSendingApi INSTANCE = MonkeyLib538Common.load(MessageSendingApi.class);

    /**
     * Allows all players
     */
    Predicate<ServerPlayer> ALL = (it) -> true;
    /**
     * Allows operators and the singleplayer owner
     */
    Predicate<ServerPlayer> ADMIN = (player) -> player.level().getServer().getPlayerList().isOp(player.nameAndId()) || player.level().getServer().isSingleplayerOwner(player.nameAndId());
    /**
     * Allows non-admin players
     */
    Predicate<ServerPlayer> NOT_ADMIN = Predicate.not(ADMIN);
    /**
     * Allows players that aren't operators
     */
    Predicate<ServerPlayer> PLAYER = (player) -> !player.level().getServer().getPlayerList().isOp(player.nameAndId());

    /**
     * Sends a message to allowed players - see {@link #sendMessages(Collection, BiFunction, Predicate)} for more info
     * @param message The message to be sent
     * @param playerPredicate A predicate to check if a player should get the message
     */
    static void sendStringMessage(String message, Predicate<ServerPlayer> playerPredicate) {
        // List.of throws NullPointerException on a null message, before anything is sent. The same
        // applies to the other single-message wrappers.
        sendStringMessages(List.of(message), playerPredicate);
    }

    /**
     * Sends a message to allowed players - see {@link #sendMessages(Collection, BiFunction, Predicate)} for more info
     * @param message The message to be sent
     * @param playerPredicate A predicate to check if a player should get the message
     */
    static void sendTextMessage(MonkeyText message, Predicate<ServerPlayer> playerPredicate) {
        sendTextMessages(List.of(message), playerPredicate);
    }

    /**
     * Sends a message to allowed players - see {@link #sendMessages(Collection, BiFunction, Predicate)} for more info
     * @param message The message to be sent
     * @param playerPredicate A predicate to check if a player should get the message
     */
    static void sendVanillaMessage(Component message, Predicate<ServerPlayer> playerPredicate) {
        sendVanillaMessages(List.of(message), playerPredicate);
    }

    /**
     * Sends a message to allowed players - see {@link #sendMessages(Collection, BiFunction, Predicate)} for more info
     * @param message The message to be sent
     * @param playerPredicate A predicate to check if a player should get the message
     */
    static void sendPlaceholderMessage(PlaceholderText message, Predicate<ServerPlayer> playerPredicate) {
        sendPlaceholderMessages(List.of(message), playerPredicate);
    }

    /**
     * Sends a list of messages to allowed players - see {@link #sendMessages(Collection, BiFunction, Predicate)} for more info
     * @param messages The messages to be sent
     * @param playerPredicate A predicate to check if a player should get the message
     */
    static void sendStringMessages(Collection<String> messages, Predicate<ServerPlayer> playerPredicate) {
        // The converter ignores the player, so every recipient gets a literal component built from
        // the same string.
        sendMessages(messages, (text, player) -> Component.literal(text), playerPredicate);
    }

    /**
     * Sends a list of messages to allowed players - see {@link #sendMessages(Collection, BiFunction, Predicate)} for more info
     * @param messages The messages to be sent
     * @param playerPredicate A predicate to check if a player should get the message
     */
    static void sendTextMessages(Collection<MonkeyText> messages, Predicate<ServerPlayer> playerPredicate) {
        // The recipient is passed in but unused; the output depends only on the MonkeyText.
        sendMessages(messages, (text, player) -> text.vanilla(), playerPredicate);
    }

    /**
     * Sends a list of messages to allowed players - see {@link #sendMessages(Collection, BiFunction, Predicate)} for more info
     * @param messages The messages to be sent
     * @param playerPredicate A predicate to check if a player should get the message
     */
    static void sendVanillaMessages(Collection<Component> messages, Predicate<ServerPlayer> playerPredicate) {
        // Identity conversion: the same Component instance goes to every recipient.
        sendMessages(messages, (text, player) -> text, playerPredicate);
    }

    /**
     * Sends a list of messages to allowed players - see {@link #sendMessages(Collection, BiFunction, Predicate)} for more info
     * @param messages The messages to be sent
     * @param playerPredicate A predicate to check if a player should get the message
     */
    static void sendPlaceholderMessages(Collection<PlaceholderText> messages, Predicate<ServerPlayer> playerPredicate) {
        // The only converter here that passes the recipient on to the message, so the output can
        // differ per player.
        sendMessages(messages, PlaceholderText::parse, playerPredicate);
    }

    /**
     * Sends a list of messages to a list of allowed players with parsing to text
     * @param messages The messages to be sent
     * @param messageToText A function to convert messages to text
     * @param playerPredicate A predicate to check if a player should get the message
     * @see #sendMessagesToServerPlayersImpl(Collection, BiFunction, Predicate) for the same function
     */
    static <T> void sendMessages(Collection<T> messages, BiFunction<T, ServerPlayer, Component> messageToText, Predicate<ServerPlayer> playerPredicate) {
        // All immediate sends end here. Conversion and filtering happen in the implementation,
        // using messageToText for each message and playerPredicate for each player.
        INSTANCE.sendMessagesToServerPlayersImpl(messages, messageToText, playerPredicate);
    }

    /**
     * Sends a message to allowed players on join - see {@link #sendMessagesOnJoin(Supplier, BiFunction, Predicate)} for more info
     * @param messageSupplier The message or message provider to be sent
     * @param playerPredicate A predicate to check if a player should get the message
     */
    static void sendStringMessageOnJoin(Supplier<String> messageSupplier, Predicate<ServerPlayer> playerPredicate) {
        // messageSupplier is not called here. It runs only when the wrapping supplier is called,
        // so the message can be built later rather than at registration. A null result then throws
        // from List.of.
        sendStringMessagesOnJoin(() -> List.of(messageSupplier.get()), playerPredicate);
    }

    /**
     * Sends a message to allowed players on join - see {@link #sendMessagesOnJoin(Supplier, BiFunction, Predicate)} for more info
     * @param messageSupplier The message or message provider to be sent
     * @param playerPredicate A predicate to check if a player should get the message
     */
    static void sendTextMessageOnJoin(Supplier<MonkeyText> messageSupplier, Predicate<ServerPlayer> playerPredicate) {
        sendTextMessagesOnJoin(() -> List.of(messageSupplier.get()), playerPredicate);
    }

    /**
     * Sends a message to allowed players on join - see {@link #sendMessagesOnJoin(Supplier, BiFunction, Predicate)} for more info
     * @param messageSupplier The message or message provider to be sent
     * @param playerPredicate A predicate to check if a player should get the message
     */
    static void sendVanillaMessageOnJoin(Supplier<Component> messageSupplier, Predicate<ServerPlayer> playerPredicate) {
        sendVanillaMessagesOnJoin(() -> List.of(messageSupplier.get()), playerPredicate);
    }

    /**
     * Sends a message to allowed players on join - see {@link #sendMessagesOnJoin(Supplier, BiFunction, Predicate)} for more info
     * @param messageSupplier The message or message provider to be sent
     * @param playerPredicate A predicate to check if a player should get the message
     */
    static void sendPlaceholderMessageOnJoin(Supplier<PlaceholderText> messageSupplier, Predicate<ServerPlayer> playerPredicate) {
        sendPlaceholderMessagesOnJoin(() -> List.of(messageSupplier.get()), playerPredicate);
    }

    /**
     * Sends a list of messages or supplier to allowed players on join - see {@link #sendMessagesOnJoin(Supplier, BiFunction, Predicate)} for more info
     * @param messageSupplier The messages or message provider to be sent
     * @param playerPredicate A predicate to check if a player should get the message
     */
    static void sendStringMessagesOnJoin(Supplier<Collection<String>> messageSupplier, Predicate<ServerPlayer> playerPredicate) {
        // Same conversion as sendStringMessages, applied to whatever the supplier returns.
        sendMessagesOnJoin(messageSupplier, (text, player) -> Component.literal(text), playerPredicate);
    }

    /**
     * Sends a list of messages or supplier to allowed players on join - see {@link #sendMessagesOnJoin(Supplier, BiFunction, Predicate)} for more info
     * @param messageSupplier The messages or message provider to be sent
     * @param playerPredicate A predicate to check if a player should get the message
     */
    static void sendTextMessagesOnJoin(Supplier<Collection<MonkeyText>> messageSupplier, Predicate<ServerPlayer> playerPredicate) {
        // Same conversion as sendTextMessages, applied to whatever the supplier returns.
        sendMessagesOnJoin(messageSupplier, (text, player) -> text.vanilla(), playerPredicate);
    }

    /**
     * Sends a list of messages or supplier to allowed players on join - see {@link #sendMessagesOnJoin(Supplier, BiFunction, Predicate)} for more info
     * @param messageSupplier The messages or message provider to be sent
     * @param playerPredicate A predicate to check if a player should get the message
     */
    static void sendVanillaMessagesOnJoin(Supplier<Collection<Component>> messageSupplier, Predicate<ServerPlayer> playerPredicate) {
        // Same conversion as sendVanillaMessages, applied to whatever the supplier returns.
        sendMessagesOnJoin(messageSupplier, (text, player) -> text, playerPredicate);
    }

    /**
     * Sends a list of messages or supplier to allowed players on join - see {@link #sendMessagesOnJoin(Supplier, BiFunction, Predicate)} for more info
     * @param messageSupplier The messages or message provider to be sent
     * @param playerPredicate A predicate to check if a player should get the message
     */
    static void sendPlaceholderMessagesOnJoin(Supplier<Collection<PlaceholderText>> messageSupplier, Predicate<ServerPlayer> playerPredicate) {
        // Same conversion as sendPlaceholderMessages; the recipient is passed to parse.
        sendMessagesOnJoin(messageSupplier, PlaceholderText::parse, playerPredicate);
    }

    /**
     * Sends a list of messages or supplier to allowed players on join with parsing to text
     * @param messageSupplier The message or message provider to be sent
     * @param messageToText A function to convert messages to text
     * @param playerPredicate A predicate to check if a player should get the message
     * @see #sendMessagesToServerPlayersOnJoinImpl(Supplier, BiFunction, Predicate)  for the same function
     */
    static <T> void sendMessagesOnJoin(Supplier<Collection<T>> messageSupplier, BiFunction<T, ServerPlayer, Component> messageToText, Predicate<ServerPlayer> playerPredicate) {
        // All join-time variants end here. They take a Supplier instead of a Collection, so the
        // content is not fixed when this is called.
        INSTANCE.sendMessagesToServerPlayersOnJoinImpl(messageSupplier, messageToText, playerPredicate);
    }

    /**
     * Sends a list of messages to a list of allowed players
     * @param messages The messages to be sent
     * @param messageToText A function to convert message to text
     * @param playerPredicate A predicate to check if a player should get the message
     * @see #sendMessages(Collection, BiFunction, Predicate)  for the same function, with a static method
     */
    @ApiStatus.Internal
    <T> void sendMessagesToServerPlayersImpl(Collection<T> messages, BiFunction<T, ServerPlayer, Component> messageToText, Predicate<ServerPlayer> playerPredicate);

    /**
     * Sends a list of messages or supplier to a list of allowed players on join
     * @param messageSupplier The message or message provider to be sent
     * @param messageToText A function to convert message to text
     * @param playerPredicate A predicate to check if a player should get the message
     * @see #sendMessagesOnJoin(Supplier, BiFunction, Predicate)  for the same function, with a static method
     */
    @ApiStatus.Internal
    <T> void sendMessagesToServerPlayersOnJoinImpl(Supplier<Collection<T>> messageSupplier, BiFunction<T, ServerPlayer, Component> messageToText, Predicate<ServerPlayer> playerPredicate);
}

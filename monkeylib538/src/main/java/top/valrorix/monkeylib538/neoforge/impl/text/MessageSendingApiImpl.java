/*
 * Sends system chat messages to players on the server in two ways. Messages can go at once to
 * connected players that pass a filter, or to each player that passes the filter when they log in.
 * Each message is turned into a component per player, so the same message can read differently for
 * each recipient.
 */
package top.valrorix.monkeylib538.neoforge.impl.text;

import java.util.Collection;
import java.util.function.BiFunction;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

import top.valrorix.monkeylib538.common.api.text.MessageSendingApi;
import top.valrorix.monkeylib538.neoforge.MonkeyLib538Initializer;

public final class MessageSendingApiImpl implements MessageSendingApi {
	@Override
	public <T> void sendMessagesToServerPlayersImpl(Collection<T> messages, BiFunction<T, ServerPlayer, Component> messageToText, Predicate<ServerPlayer> playerPredicate) {
		MinecraftServer server = MonkeyLib538Initializer.getServer();

		// With no server from the initializer, nothing is sent and no error is raised.
		if (server == null) {
			return;
		}

		for (ServerPlayer player : server.getPlayerList().getPlayers()) {
			if (!playerPredicate.test(player)) {
				continue;
			}

			// Messages go in collection order; an empty collection sends nothing.
			for (T message : messages) {
				player.sendSystemMessage(messageToText.apply(message, player));
			}
		}
	}

	@Override
	public <T> void sendMessagesToServerPlayersOnJoinImpl(Supplier<Collection<T>> messageSupplier, BiFunction<T, ServerPlayer, Component> messageToText, Predicate<ServerPlayer> playerPredicate) {
		// A login listener is added on every call and never removed. The supplier is called at
		// each login, so messages reflect state at that moment.
		NeoForge.EVENT_BUS.addListener(PlayerEvent.PlayerLoggedInEvent.class, (event) -> {
			MinecraftServer server = event.getEntity().level().getServer();

			if (server == null) {
				return;
			}

			// Logins whose entity is not a ServerPlayer are ignored.
			if (event.getEntity() instanceof ServerPlayer player) {
				if (!playerPredicate.test(player)) {
					return;
				}

				for (T message : messageSupplier.get()) {
					player.sendSystemMessage(messageToText.apply(message, player));
				}
			}
		});
	}
}

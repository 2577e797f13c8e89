package top.valrorix.monkeylib538.common.impl.command;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

import top.valrorix.monkeylib538.common.api.command.CommandUtils;

/**
 * Uses only vanilla types, so one implementation serves both loaders.
 */
public final class CommandUtilsImpl implements CommandUtils {
	@Override
	public LiteralArgumentBuilder<CommandSourceStack> literalImpl(String name) {
		return LiteralArgumentBuilder.literal(name);
	}

	@Override
	public <T> RequiredArgumentBuilder<CommandSourceStack, T> argumentImpl(String name, ArgumentType<T> type) {
		return RequiredArgumentBuilder.argument(name, type);
	}

	@Override
	public MonkeyContext ofImpl(CommandContext<CommandSourceStack> ctx) {
		return new MonkeyContextImpl(ctx.getSource());
	}

	/**
	 * An op by the server player list's isOp, the list MessageSendingApi.ADMIN and PLAYER read. A source without a player
	 * is not an op.
	 */
	@Override
	public boolean isOpImpl(CommandSourceStack source) {
		final ServerPlayer player = source.getPlayer();
		return player != null && source.getServer().getPlayerList().isOp(player.nameAndId());
	}

	/**
	 * The same rule as MessageSendingApi.ADMIN uses for the singleplayer owner.
	 */
	@Override
	public boolean isHostImpl(CommandSourceStack source) {
		final ServerPlayer player = source.getPlayer();
		return player != null && source.getServer().isSingleplayerOwner(player.nameAndId());
	}

	private record MonkeyContextImpl(CommandSourceStack vanilla) implements MonkeyContext {
		@Override
		public void sendMessage(Component message) {
			this.vanilla.sendSuccess(() -> message, false);
		}

		@Override
		public void sendError(Component message) {
			this.vanilla.sendFailure(message);
		}
	}
}

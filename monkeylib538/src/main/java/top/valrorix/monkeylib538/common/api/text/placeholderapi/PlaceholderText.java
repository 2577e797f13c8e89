package top.valrorix.monkeylib538.common.api.text.placeholderapi;

import java.util.Map;
import java.util.function.Function;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.Contract;

import top.valrorix.monkeylib538.common.MonkeyLib538Common;
import top.valrorix.monkeylib538.common.api.text.MonkeyText;

/**
 * Instances are only obtained from a Parser, so callers should not implement this interface
 * themselves.
 */
@ApiStatus.NonExtendable
public interface PlaceholderText {
	/**
	 * Parses the placeholders to provide pure {@link MonkeyText}
	 */
	default MonkeyText parseText() {
		// Each call parses again and wraps the vanilla result; it does not reuse any earlier
		// result.
		return MonkeyText.of(this.parse());
	}
	/**
	 * Parses the placeholders to provide pure {@link MonkeyText}
	 * @param player The player to provide to the placeholders
	 */
	default MonkeyText parseText(Player player) {
		return MonkeyText.of(this.parse(player));
	}
	/**
	 * Parses the placeholders to provide pure {@link MonkeyText}
	 * @param context The sender to provide to the placeholders
	 */
	default MonkeyText parseText(CommandSourceStack context) {
		return MonkeyText.of(this.parse(context));
	}
	/**
	 * Parses the placeholders to provide vanilla minecraft text
	 */
	Component parse();
	/**
	 * Parses the placeholders to provide vanilla minecraft text
	 * @param player The player to provide to the placeholders
	 */
	Component parse(Player player);
	/**
	 * Parses the placeholders to provide vanilla minecraft text
	 * @param context The sender to provide to the placeholders
	 */
	Component parse(CommandSourceStack context);

	/**
	 * Turns a string into a {@link PlaceholderText}.
	 */
	@FunctionalInterface
	@ApiStatus.NonExtendable
	interface Parser {
		PlaceholderText parse(String message);

		static Builder builder() {
			// Asks the loaded provider for a builder, so the provider must be available before the
			// first call.
			return Builder.Provider.INSTANCE.create();
		}

		@ApiStatus.NonExtendable
		interface Builder {
			/**
			 * Adds the placeholders provided by MonkeyLib538, available on the server side.
			 */
			@Contract("->this")
			Builder serverPlaceholders();

			/**
			 * Adds the placeholders provided by MonkeyLib538, available on both client and server.
			 */
			@Contract("->this")
			Builder commonPlaceholders();

			/**
			 * Adds the placeholders provided by MonkeyLib538, available on the client side.
			 */
			@Contract("->this")
			Builder clientPlaceholders();

			/**
			 * Adds custom placeholders to the parser.
			 * @param placeholders A map of placeholders. A key is set of characters that will be replaced with the corresponding {@link MonkeyText}.
			 */
			@Contract("_->this")
			default Builder customPlaceholders(Map<String, MonkeyText> placeholders) {
				// The getter is bound to this map and reads it on each lookup, so the map is not
				// copied here.
				return this.customPlaceholders(placeholders::get);
			}

			/**
			 * Adds custom vanilla placeholders to the parser.
			 * @param placeholders A map of placeholders. A key is set of characters that will be replaced with the corresponding {@link Component}.
			 */
			@Contract("_->this")
			default Builder customVanillaPlaceholders(Map<String, Component> placeholders) {
				return this.customVanillaPlaceholders(placeholders::get);
			}

			/**
			 * Adds custom placeholders to the parser.
			 * @param placeholderGetter A function that acts as a placeholder getter, turning a string into correct {@link MonkeyText} to be placed instead.
			 */
			@Contract("_->this")
			default Builder customPlaceholders(Function<String, MonkeyText> placeholderGetter) {
				// MonkeyText placeholders are routed through the vanilla overload, with each
				// result converted by MonkeyText::vanilla after lookup; an unknown key stays null.
				return this.customVanillaPlaceholders(placeholderGetter.andThen(text -> text == null ? null : text.vanilla()));
			}

			/**
			 * Adds custom placeholders to the parser.
			 * @param placeholderGetter A function that acts as a placeholder getter, turning a string into correct {@link Component} to be placed instead.
			 */
			@Contract("_->this")
			Builder customVanillaPlaceholders(Function<String, Component> placeholderGetter);

			/**
			 * Adds the quick text placeholders.
			 */
			@Contract("->this")
			Builder quickText();

			/**
			 * Each call yields a new Parser, so one builder can produce several parsers.
			 */
			@Contract("->new")
			Parser build();

			@ApiStatus.Internal
			interface Provider {
				/**
				 * Resolved once, when Provider is first initialised, and shared by all builders.
				 */
				Provider INSTANCE = MonkeyLib538Common.load(Provider.class);
				Builder create();
			}
		}
	}
}

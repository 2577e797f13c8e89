/*
 * Adapts the placeholder library to this library's PlaceholderText API. A builder wrapper
 * configures the library's parser builder, and build turns it into a parser that maps a string to
 * a parsed node. The record wraps that node and renders it to a Component, either without context
 * or in the context of a player or command source.
 */
package top.valrorix.monkeylib538.neoforge.impl.text.placeholderapi;

import eu.pb4.placeholders.api.ServerPlaceholderContext;
import eu.pb4.placeholders.api.node.TextNode;
import eu.pb4.placeholders.api.parsers.NodeParser;
import eu.pb4.placeholders.api.parsers.ParserBuilder;
import eu.pb4.placeholders.api.parsers.TagLikeParser;

import java.util.function.Function;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

import top.valrorix.monkeylib538.common.api.text.placeholderapi.PlaceholderText;

public record PlaceholderTextImpl(TextNode textNode) implements PlaceholderText {
	@Override
	public Component parse() {
		// Renders with no player or command source context.
		return textNode.toComponent();
	}

	@Override
	public Component parse(Player player) {
		return textNode.toComponent(ServerPlaceholderContext.of(player));
	}

	@Override
	public Component parse(CommandSourceStack commandSourceStack) {
		return textNode.toComponent(ServerPlaceholderContext.of(commandSourceStack));
	}

	/**
	 * Every builder method changes the wrapped library builder and returns this same wrapper, so
	 * calls chain and all act on one shared builder.
	 */
	public record ParserBuilderImpl(ParserBuilder parserBuilder) implements PlaceholderText.Parser.Builder {
		@Override
		public PlaceholderText.Parser.Builder serverPlaceholders() {
			parserBuilder.serverPlaceholders();
			return this;
		}

		@Override
		public PlaceholderText.Parser.Builder commonPlaceholders() {
			parserBuilder.commonPlaceholders();
			return this;
		}

		@Override
		public PlaceholderText.Parser.Builder clientPlaceholders() {
			parserBuilder.clientPlaceholders();
			return this;
		}

		@Override
		public PlaceholderText.Parser.Builder customVanillaPlaceholders(Function<String, Component> placeholderGetter) {
			// Placeholders in the tag-like syntax are looked up by name through the getter, and
			// the resulting component is converted into a text node.
			parserBuilder.placeholders(TagLikeParser.PLACEHOLDER, placeholder ->
					TextNode.convert(placeholderGetter.apply(placeholder))
			);
			return this;
		}

		@Override
		public PlaceholderText.Parser.Builder quickText() {
			parserBuilder.quickText();
			return this;
		}

		@Override
		public PlaceholderText.Parser build() {
			// The library parser is built once here and reused for every string the returned
			// parser handles.
			NodeParser parser = parserBuilder.build();

			return (text) -> {
				return new PlaceholderTextImpl(parser.parseNode(text));
			};
		}

		public static final class ProviderImpl implements PlaceholderText.Parser.Builder.Provider {
			@Override
			public PlaceholderText.Parser.Builder create() {
				// Each call starts a fresh builder with nothing enabled.
				return new ParserBuilderImpl(ParserBuilder.of());
			}
		}
	}
}

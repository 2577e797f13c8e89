// Stand-in for the placeholder library (not served here): resolves %key% through the getters
// given, in order; unknown keys stay as written. Common, client and quick text pass through.
package eu.pb4.placeholders.api.parsers;

import eu.pb4.placeholders.api.ServerPlaceholderContext;
import eu.pb4.placeholders.api.node.TextNode;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

public final class ParserBuilder {
    private static final Pattern PLACEHOLDER = Pattern.compile("%([^%\\s]+)%");
    private final List<BiFunction<String, ServerPlaceholderContext, Component>> resolvers = new ArrayList<>();

    public static ParserBuilder of() {
        return new ParserBuilder();
    }

    public ParserBuilder serverPlaceholders() {
        // Only player:name resolves here; the library's server placeholders cover many more keys.
        resolvers.add((key, context) -> key.equals("player:name") && context != null && context.player() != null
                ? Component.literal(context.player().getScoreboardName()) : null);
        return this;
    }

    public ParserBuilder commonPlaceholders() {
        return this;
    }

    public ParserBuilder clientPlaceholders() {
        return this;
    }

    public ParserBuilder quickText() {
        return this;
    }

    /**
     * The format argument is ignored and keys always match %key%; the library parses the format it
     * is given.
     */
    public ParserBuilder placeholders(TagLikeParser.Format format, Function<String, TextNode> getter) {
        resolvers.add((key, context) -> {
            TextNode node = getter.apply(key);
            return node == null ? null : node.toComponent(context);
        });
        return this;
    }

    public NodeParser build() {
        List<BiFunction<String, ServerPlaceholderContext, Component>> resolvers = List.copyOf(this.resolvers);
        return input -> new TextNode(context -> {
            MutableComponent out = Component.empty();
            Matcher matcher = PLACEHOLDER.matcher(input);
            int last = 0;
            while (matcher.find()) {
                Component value = null;
                for (int i = 0; i < resolvers.size() && value == null; i++) {
                    value = resolvers.get(i).apply(matcher.group(1), context);
                }
                out.append(Component.literal(input.substring(last, matcher.start())));
                out.append(value != null ? value : Component.literal(matcher.group()));
                last = matcher.end();
            }
            return out.append(Component.literal(input.substring(last)));
        });
    }
}

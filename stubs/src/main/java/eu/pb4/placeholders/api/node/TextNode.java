// Stand-in for the placeholder library (not served here): a parsed text, rendered per context.
package eu.pb4.placeholders.api.node;

import eu.pb4.placeholders.api.ServerPlaceholderContext;

import java.util.function.Function;

import net.minecraft.network.chat.Component;

public final class TextNode {
    private final Function<ServerPlaceholderContext, Component> render;

    public TextNode(Function<ServerPlaceholderContext, Component> render) {
        this.render = render;
    }

    /** A null component is no placeholder, so it gives no node. */
    public static TextNode convert(Component component) {
        return component == null ? null : new TextNode(context -> component);
    }

    public Component toComponent() {
        return render.apply(null);
    }

    public Component toComponent(ServerPlaceholderContext context) {
        return render.apply(context);
    }
}

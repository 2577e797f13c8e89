// Stand-in for the placeholder library (not served here): who a text is parsed for.
package eu.pb4.placeholders.api;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.player.Player;

public record ServerPlaceholderContext(Player player, CommandSourceStack source) {
    public static ServerPlaceholderContext of(Player player) {
        return new ServerPlaceholderContext(player, null);
    }

    public static ServerPlaceholderContext of(CommandSourceStack source) {
        return new ServerPlaceholderContext(source.getPlayer(), source);
    }
}

/*
 * Keeps Brigadier literal command nodes in one static map keyed by command name, merging repeat
 * registrations of a name into the first node, and exposes the stored nodes read-only.
 */
package top.valrorix.monkeylib538.common.impl.command;

import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.commands.CommandSourceStack;

import org.jetbrains.annotations.UnmodifiableView;

import top.valrorix.monkeylib538.common.api.command.CommandRegistrationApi;

public final class CommandRegistrationApiImpl implements CommandRegistrationApi {
	private static final Map<String, LiteralCommandNode<CommandSourceStack>> commands = new HashMap<>();

	@Override
	public void registerCommandImpl(LiteralCommandNode<CommandSourceStack> command) {
		final LiteralCommandNode<CommandSourceStack> existingCommand = commands.get(command.getName());
		// On a repeated name only the new node's children are grafted onto the first node; e.g.
		// registering foo with child a, then foo with child b, leaves one foo node holding a and
		// b.
		if (existingCommand == null) {
			commands.put(command.getName(), command);
		} else {
			for (final CommandNode<CommandSourceStack> child : command.getChildren()) {
				existingCommand.addChild(child);
			}
		}
	}

	@Override
	public @UnmodifiableView Collection<LiteralCommandNode<CommandSourceStack>> getCommandsImpl() {
		// A live view of the map's values, so later registrations show through it.
		return Collections.unmodifiableCollection(commands.values());
	}
}

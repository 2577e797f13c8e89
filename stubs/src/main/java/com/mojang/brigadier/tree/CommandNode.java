// Stand-in for Brigadier (not served here): a node of the command tree.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class CommandNode<S> {
    private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();
    private Command<S> command;

    protected CommandNode(Command<S> command) {
        this.command = command;
    }

    public Command<S> getCommand() {
        return command;
    }

    public Collection<CommandNode<S>> getChildren() {
        return children.values();
    }

    public CommandNode<S> getChild(String name) {
        return children.get(name);
    }

    /** A child with the name of an existing one merges into it. */
    public void addChild(CommandNode<S> node) {
        CommandNode<S> existing = children.get(node.getName());
        if (existing == null) {
            children.put(node.getName(), node);
            return;
        }
        if (node.getCommand() != null) existing.command = node.getCommand();
        node.getChildren().forEach(existing::addChild);
    }

    public abstract String getName();

    /** Reads this node's part of the line, adding any argument it parses. */
    public abstract boolean parse(StringReader reader, Map<String, Object> arguments);
}

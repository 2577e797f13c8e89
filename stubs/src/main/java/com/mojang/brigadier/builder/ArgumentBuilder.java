// Stand-in for Brigadier (not served here): builds a node with its children and code.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.tree.CommandNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike Brigadier's builder, this stub has no requires, redirect or fork settings, so built nodes
 * carry only their children and command.
 */
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    private final List<CommandNode<S>> arguments = new ArrayList<>();
    private Command<S> command;

    protected abstract T getThis();

    public T then(ArgumentBuilder<S, ?> argument) {
        arguments.add(argument.build());
        return getThis();
    }

    public T executes(Command<S> command) {
        this.command = command;
        return getThis();
    }

    public Command<S> getCommand() {
        return command;
    }

    protected <N extends CommandNode<S>> N withChildren(N node) {
        arguments.forEach(node::addChild);
        return node;
    }

    public abstract CommandNode<S> build();
}

// Stand-in for Minecraft (the game can't be had here): who runs a command, and what it was told.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class CommandSourceStack {
    private final MinecraftServer server;
    private final ServerPlayer player;
    public final List<Component> messages = new ArrayList<>();
    public final List<Component> errors = new ArrayList<>();

    /** The player is null for the server console. */
    public CommandSourceStack(MinecraftServer server, ServerPlayer player) {
        this.server = server;
        this.player = player;
    }

    public MinecraftServer getServer() {
        return server;
    }

    public ServerPlayer getPlayer() {
        return player;
    }

    public void sendSuccess(Supplier<Component> message, boolean broadcastToAdmins) {
        messages.add(message.get());
    }

    public void sendFailure(Component message) {
        errors.add(message);
    }
}

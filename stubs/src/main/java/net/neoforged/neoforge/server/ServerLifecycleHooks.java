// Stand-in for NeoForge (the loader can't be had here): what the loader does as a server starts.
package net.neoforged.neoforge.server;

import net.minecraft.server.MinecraftServer;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.server.ServerStartingEvent;

public final class ServerLifecycleHooks {
    private ServerLifecycleHooks() {}

    private static MinecraftServer currentServer;

    public static MinecraftServer getCurrentServer() {
        return currentServer;
    }

    public static void handleServerStarting(MinecraftServer server) {
        currentServer = server;
        NeoForge.EVENT_BUS.post(new ServerStartingEvent(server));
    }
}

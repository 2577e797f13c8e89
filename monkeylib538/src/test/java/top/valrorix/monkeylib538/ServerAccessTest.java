/*
 * Checks that the shared ServerProvider and both the NeoForge and Fabric initializers track the
 * server through start and stop. servers() gathers their five answers, and start feeds one server
 * to both loaders' starting hooks. A plain MinecraftServer counts as the current server for both
 * initializers but not as a dedicated one, and ServerProvider returns null for it. A
 * DedicatedServer fills all five, and the stopped events on both loaders clear all five.
 */
package top.valrorix.monkeylib538;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.dedicated.DedicatedServer;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.server.ServerStoppedEvent;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

import org.junit.jupiter.api.Test;

import top.valrorix.monkeylib538.modded.api.server.ServerProvider;
import top.valrorix.monkeylib538.neoforge.MonkeyLib538Initializer;

class ServerAccessTest {
    private static List<MinecraftServer> servers() {
        // Arrays.asList rather than List.of, because the entries may be null.
        return Arrays.asList(ServerProvider.getServer(), MonkeyLib538Initializer.getServer(), MonkeyLib538Initializer.getDedicatedServer(),
                top.valrorix.monkeylib538.fabric.MonkeyLib538Initializer.getServer(), top.valrorix.monkeylib538.fabric.MonkeyLib538Initializer.getDedicatedServer());
    }

    private static void start(MinecraftServer server) {
        ServerLifecycleHooks.handleServerStarting(server);
        net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents.SERVER_STARTING.invoker().accept(server);
    }

    @Test
    void onlyARunningDedicatedServerIsGivenAsDedicated() throws Exception {
        Hosts.neoforge();
        Hosts.fabric();
        // Before any server starts, all five answers are null.
        assertEquals(Arrays.asList(null, null, null, null, null), servers());

        MinecraftServer integrated = new MinecraftServer();
        start(integrated);
        assertEquals(Arrays.asList(null, integrated, null, integrated, null), servers());

        DedicatedServer dedicated = new DedicatedServer();
        start(dedicated);
        // A later start replaces the integrated server, with no stop in between.
        assertEquals(List.of(dedicated, dedicated, dedicated, dedicated, dedicated), servers());

        // Both loaders' stopped events are posted, and only after both are all five answers null
        // again.
        NeoForge.EVENT_BUS.post(new ServerStoppedEvent(dedicated));
        net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents.SERVER_STOPPED.invoker().accept(dedicated);
        assertEquals(Arrays.asList(null, null, null, null, null), servers());
    }
}

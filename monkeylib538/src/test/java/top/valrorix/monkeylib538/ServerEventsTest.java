/*
 * Checks that the common server lifecycle, tick, data pack sync and player join and leave events
 * are fed both by NeoForge's event bus and by Fabric's event invokers. Handlers get the server or
 * player from whichever loader fired. Each test logs into the shared seen list, so one assertion
 * checks both which handlers ran and their order. The lifecycle test also checks that, inside the
 * starting handler, each loader's initializer already knows its own server.
 */
package top.valrorix.monkeylib538;

import static net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents.SERVER_STARTED;
import static net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents.SERVER_STARTING;
import static net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents.SERVER_STOPPED;
import static net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents.SERVER_STOPPING;
import static net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents.END_SERVER_TICK;
import static net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents.START_SERVER_TICK;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.minecraft.server.MinecraftServer;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.OnDatapackSyncEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.server.ServerStartedEvent;
import net.neoforged.neoforge.event.server.ServerStoppedEvent;
import net.neoforged.neoforge.event.server.ServerStoppingEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

import org.junit.jupiter.api.Test;

import top.valrorix.monkeylib538.common.api.lifecycle.ServerLifecycleEvents;
import top.valrorix.monkeylib538.common.api.lifecycle.tick.ServerTickEvents;
import top.valrorix.monkeylib538.common.api.player.PlayerEvents;
import top.valrorix.monkeylib538.neoforge.MonkeyLib538Initializer;

class ServerEventsTest {
    /**
     * Names and values in firing order.
     */
    private final List<Object> seen = new ArrayList<>();

    /**
     * Builds a handler that logs the name followed by the value it was given.
     */
    private <T> Consumer<T> note(String name) {
        return value -> seen.addAll(List.of(name, value));
    }

    @Test
    void lifecycleRunsOnBothLoadersWithTheServerKnownWhileStarting() throws Exception {
        Hosts.neoforge();
        Hosts.fabric();
        // Reads both initializers' servers while starting: the NeoForge start expects neoforge and
        // null, the Fabric start null and fabric, so each loader sets only its own.
        ServerLifecycleEvents.STARTING.register(() -> seen.addAll(Arrays.asList("starting", MonkeyLib538Initializer.getServer(), top.valrorix.monkeylib538.fabric.MonkeyLib538Initializer.getServer())));
        ServerLifecycleEvents.STARTED.register(() -> seen.add("started"));
        ServerLifecycleEvents.STOPPING.register(() -> seen.add("stopping"));
        ServerLifecycleEvents.STOPPED.register(() -> seen.add("stopped"));
        MinecraftServer neoforge = new MinecraftServer();
        MinecraftServer fabric = new MinecraftServer();

        // NeoForge's start goes through handleServerStarting, while its later phases are posted on
        // the bus.
        ServerLifecycleHooks.handleServerStarting(neoforge);
        NeoForge.EVENT_BUS.post(new ServerStartedEvent(neoforge));
        NeoForge.EVENT_BUS.post(new ServerStoppingEvent(neoforge));
        NeoForge.EVENT_BUS.post(new ServerStoppedEvent(neoforge));
        // Fabric's phases are fired in lifecycle order through each event's invoker.
        for (var event : List.of(SERVER_STARTING, SERVER_STARTED, SERVER_STOPPING, SERVER_STOPPED)) {
            event.invoker().accept(fabric);
        }
        // By the time Fabric starts, the NeoForge initializer's server is already null because its
        // stopped event ran.
        assertEquals(Arrays.asList("starting", neoforge, null, "started", "stopping", "stopped", "starting", null, fabric, "started", "stopping", "stopped"), seen);
    }

    @Test
    void dataPacksSyncPerRelevantPlayerWithWhetherAJoinCausedIt() {
        Hosts.neoforge();
        Hosts.World world = Hosts.world(new MinecraftServer());
        ServerLifecycleEvents.SYNC_DATA_PACKS.register((player, causedByJoin) -> seen.add(player.getScoreboardName() + " " + causedByJoin));

        // With a null player each player in the list gets a call with causedByJoin false; with a
        // given player only that player gets one, with causedByJoin true.
        NeoForge.EVENT_BUS.post(new OnDatapackSyncEvent(world.server().getPlayerList(), null));
        NeoForge.EVENT_BUS.post(new OnDatapackSyncEvent(world.server().getPlayerList(), world.plain()));
        assertEquals(List.of("Op false", "Owner false", "Plain false", "Plain true"), seen);
    }

    @Test
    void tickHandlersGetTheTickingServerOnBothLoaders() throws Exception {
        Hosts.neoforge();
        Hosts.fabric();
        ServerTickEvents.SERVER_TICK_START.register(note("start")::accept);
        ServerTickEvents.SERVER_TICK_END.register(note("end")::accept);
        MinecraftServer neoforge = new MinecraftServer();
        MinecraftServer fabric = new MinecraftServer();

        // Pre and Post feed tick start and tick end.
        NeoForge.EVENT_BUS.post(new ServerTickEvent.Pre(neoforge));
        NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(neoforge));
        START_SERVER_TICK.invoker().accept(fabric);
        END_SERVER_TICK.invoker().accept(fabric);
        assertEquals(List.of("start", neoforge, "end", neoforge, "start", fabric, "end", fabric), seen);
    }

    @Test
    void joinAndLeaveHandlersGetTheServerPlayerOnBothLoaders() throws Exception {
        Hosts.neoforge();
        Hosts.fabric();
        PlayerEvents.JOIN.register(note("join")::accept);
        PlayerEvents.LEAVE.register(note("leave")::accept);
        Hosts.World world = Hosts.world(new MinecraftServer());

        // NeoForge's login and logout events feed join and leave, and Fabric's join and leave
        // invokers below do the same.
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(world.op()));
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(world.op()));
        ServerPlayerEvents.JOIN.invoker().accept(world.plain());
        ServerPlayerEvents.LEAVE.invoker().accept(world.plain());
        assertEquals(List.of("join", world.op(), "leave", world.op(), "join", world.plain(), "leave", world.plain()), seen);
    }
}

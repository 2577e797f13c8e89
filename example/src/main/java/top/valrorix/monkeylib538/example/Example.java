/*
 * Drives the library as a host game would. It first registers a greet command and some lifecycle,
 * tick and player handlers through the library's static API, then builds a server, a level, a
 * player named Steve and an empty dispatcher. One of two paths then starts the library through
 * that loader's entry point and fires the loader's own events in game order: start, command
 * registration, one tick, join, one command run, leave and stop. Each handler prints a line, so
 * the output shows which library events each loader event reached.
 */
package top.valrorix.monkeylib538.example;

import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.server.dedicated.DedicatedServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.server.ServerStartedEvent;
import net.neoforged.neoforge.event.server.ServerStoppedEvent;
import net.neoforged.neoforge.event.server.ServerStoppingEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

import top.valrorix.monkeylib538.common.api.command.CommandRegistrationApi;
import top.valrorix.monkeylib538.common.api.command.CommandUtils;
import top.valrorix.monkeylib538.common.api.lifecycle.ServerLifecycleEvents;
import top.valrorix.monkeylib538.common.api.lifecycle.tick.ServerTickEvents;
import top.valrorix.monkeylib538.common.api.player.PlayerEvents;
import top.valrorix.monkeylib538.neoforge.MonkeyLib538ClientInitializer;
import top.valrorix.monkeylib538.neoforge.MonkeyLib538Initializer;

/**
 * Plays the host: another mod calls the library's API, then the loader starts the library and the
 * game fires its events. Run with "neoforge" or "fabric".
 */
public final class Example {
    private Example() {}

    public static void main(String[] args) throws Exception {
        // With no argument the NeoForge path runs, and so does any argument other than exactly
        // "fabric".
        String loader = args.length > 0 ? args[0] : "neoforge";

        // Another mod, while it is constructed
        CommandRegistrationApi.registerCommand(CommandUtils.literal("greet")
                .then(CommandUtils.argument("name", StringArgumentType.word()).executes(ctx -> {
                    // For the input "greet Steve" the name argument parses as the single word
                    // Steve, which is passed with the message text to the context built from the
                    // command's source.
                    CommandUtils.of(ctx).sendMessage("Hello {}!", StringArgumentType.getString(ctx, "name"));
                    return 1;
                })));
        // These registrations happen before either initializer exists, as another mod's would,
        // because the events are static fields that accept handlers at any time.
        ServerLifecycleEvents.STARTING.register(() -> System.out.println("server starting"));
        ServerLifecycleEvents.STOPPED.register(() -> System.out.println("server stopped"));
        ServerTickEvents.SERVER_TICK_END.register(server -> System.out.println("server tick ended"));
        PlayerEvents.JOIN.register(player -> System.out.println(player.getScoreboardName() + " joined"));
        PlayerEvents.LEAVE.register(player -> System.out.println(player.getScoreboardName() + " left"));

        // Both paths share this player and this dispatcher, and the dispatcher has no commands
        // until a command registration event adds greet.
        DedicatedServer server = new DedicatedServer();
        ServerLevel level = new ServerLevel(server);
        ServerPlayer player = new ServerPlayer(level, "Steve");
        CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

        if (loader.equals("fabric")) {
            runFabric(server, player, dispatcher);
        } else {
            runNeoforge(server, level, player, dispatcher);
        }
    }

    private static void runNeoforge(DedicatedServer server, ServerLevel level, ServerPlayer player, CommandDispatcher<CommandSourceStack> dispatcher) {
        System.out.println("== NeoForge ==");
        IEventBus modBus = BusBuilder.builder().build();
        // The mod id comes from the initializer's @Mod annotation, and the container gets the same
        // bus the initializers listen on.
        ModContainer container = new ModContainer(MonkeyLib538Initializer.class.getAnnotation(Mod.class).value(), modBus);
        // Constructing the initializers registers their listeners on the mod bus and
        // NeoForge.EVENT_BUS, so every post below must come after this.
        new MonkeyLib538Initializer(modBus, container);
        new MonkeyLib538ClientInitializer(modBus, container);

        // The initializer's attachment listener returns early for any other registry key, so this
        // key is what makes it register attachment types.
        modBus.post(new RegisterEvent(NeoForgeRegistries.Keys.ATTACHMENT_TYPES));
        modBus.post(new FMLCommonSetupEvent()).runEnqueuedWork();
        // The initializer's ServerStartingEvent listener stores the server and runs STARTING,
        // which prints "server starting", before commands and ticks.
        ServerLifecycleHooks.handleServerStarting(server);
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
        NeoForge.EVENT_BUS.post(new ServerStartedEvent(server));
        // One tick runs in game order: server pre, then the level's pre and post, then server
        // post. Only the post reaches SERVER_TICK_END and prints.
        NeoForge.EVENT_BUS.post(new ServerTickEvent.Pre(server));
        NeoForge.EVENT_BUS.post(new LevelTickEvent.Pre(level));
        NeoForge.EVENT_BUS.post(new LevelTickEvent.Post(level));
        NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(server));
        // The player is placed on the server's player list before the login event fires, as in the
        // game.
        server.getPlayerList().placeNewPlayer(player);
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        // The command can run only after RegisterCommandsEvent has added greet to the dispatcher's
        // root, and it runs while Steve is still logged in.
        runCommand(dispatcher, new CommandSourceStack(server, player));
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
        NeoForge.EVENT_BUS.post(new ServerStoppingEvent(server));
        NeoForge.EVENT_BUS.post(new ServerStoppedEvent(server));
    }

    private static void runFabric(DedicatedServer server, ServerPlayer player, CommandDispatcher<CommandSourceStack> dispatcher) throws Exception {
        System.out.println("== Fabric ==");
        // The loader reads the main entry point from fabric.mod.json
        try (var reader = new InputStreamReader(Objects.requireNonNull(Example.class.getResourceAsStream("/fabric.mod.json")), StandardCharsets.UTF_8)) {
            // Takes the first entry of entrypoints.main as a class name, builds it with its
            // no-argument constructor and calls onInitialize, as the Fabric loader would. A
            // missing key or an empty array throws here.
            String main = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("main").get(0).getAsString();
            ((ModInitializer) Class.forName(main).getDeclaredConstructor().newInstance()).onInitialize();
        }

        // The library's SERVER_STARTING listener stores the server before it runs STARTING.
        net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents.SERVER_STARTING.invoker().accept(server);
        // The registry context is null, and the library's callback reads only the dispatcher.
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, null, Commands.CommandSelection.DEDICATED);
        net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents.SERVER_STARTED.invoker().accept(server);
        // Unlike the NeoForge path, no level tick fires inside this server tick.
        net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents.START_SERVER_TICK.invoker().accept(server);
        net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents.END_SERVER_TICK.invoker().accept(server);
        server.getPlayerList().placeNewPlayer(player);
        ServerPlayerEvents.JOIN.invoker().accept(player);
        runCommand(dispatcher, new CommandSourceStack(server, player));
        ServerPlayerEvents.LEAVE.invoker().accept(player);
        net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents.SERVER_STOPPING.invoker().accept(server);
        net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents.SERVER_STOPPED.invoker().accept(server);
    }

    /**
     * Runs the fixed input as Steve's source, then prints what the source's messages holds, which
     * shows the reply greet sent.
     */
    private static void runCommand(CommandDispatcher<CommandSourceStack> dispatcher, CommandSourceStack source) {
        dispatcher.execute("greet Steve", source);
        System.out.println("/greet Steve -> " + source.messages);
    }
}

package top.valrorix.monkeylib538;

import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Objects;

import net.fabricmc.api.ModInitializer;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;

import top.valrorix.monkeylib538.neoforge.MonkeyLib538ClientInitializer;
import top.valrorix.monkeylib538.neoforge.MonkeyLib538Initializer;

/**
 * Starts the library the way each loader does, once per test JVM.
 */
public final class Hosts {
    private static IEventBus modBus;
    private static boolean fabricStarted;

    private Hosts() {}

    /** Constructs both NeoForge entry classes with a mod bus, as the loader does for the client dist. */
    public static IEventBus neoforge() {
        if (modBus == null) {
            modBus = BusBuilder.builder().build();
            ModContainer container = new ModContainer(MonkeyLib538Initializer.class.getAnnotation(Mod.class).value(), modBus);
            new MonkeyLib538Initializer(modBus, container);
            new MonkeyLib538ClientInitializer(modBus, container);
        }
        return modBus;
    }

    /** Calls the main entry point that fabric.mod.json names. */
    public static void fabric() throws Exception {
        if (fabricStarted) return;
        fabricStarted = true;
        try (var reader = new InputStreamReader(Objects.requireNonNull(Hosts.class.getResourceAsStream("/fabric.mod.json")), StandardCharsets.UTF_8)) {
            String main = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("main").get(0).getAsString();
            ((ModInitializer) Class.forName(main).getDeclaredConstructor().newInstance()).onInitialize();
        }
    }

    /** A level on the server, with an op, the singleplayer owner and a plain player online. */
    public static World world(MinecraftServer server) {
        ServerLevel level = new ServerLevel(server);
        World world = new World(server, level, new ServerPlayer(level, "Op"), new ServerPlayer(level, "Owner"), new ServerPlayer(level, "Plain"));
        List.of(world.op, world.owner, world.plain).forEach(server.getPlayerList()::placeNewPlayer);
        server.getPlayerList().op(world.op.nameAndId());
        server.singleplayerOwner = world.owner.nameAndId();
        return world;
    }

    public record World(MinecraftServer server, ServerLevel level, ServerPlayer op, ServerPlayer owner, ServerPlayer plain) {
    }

    /** An item with an id, so its description id names it. */
    public static Item item(String path) {
        return new Item(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("monkeytest", path))));
    }

    public static List<String> strings(List<? extends Component> components) {
        return components.stream().map(Component::getString).toList();
    }
}

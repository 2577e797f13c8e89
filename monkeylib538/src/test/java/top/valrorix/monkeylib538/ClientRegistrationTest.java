/*
 * Checks that item tint sources, key mappings with their category, block entity renderers and menu
 * screens reach the matching NeoForge client events on the mod bus in registration order. It also
 * checks that client join and leave callbacks fire from the connection's log-in and log-out events
 * on the game bus. Menu and block entity types are passed as suppliers and created only after
 * registration, so the registries must keep the suppliers and resolve them when each event is
 * posted. TestMenu and TestScreen let the test inspect the menu and title a registered screen
 * constructor received.
 */
package top.valrorix.monkeylib538;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.mojang.serialization.MapCodec;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.color.item.ItemTintSource;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.MenuAccess;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.NeoForge;

import org.junit.jupiter.api.Test;

import top.valrorix.monkeylib538.modded.api.client.color.ItemTintSourceRegistry;
import top.valrorix.monkeylib538.modded.api.client.gui.screens.MenuScreenRegistry;
import top.valrorix.monkeylib538.modded.api.client.keymapping.KeyMappingApi;
import top.valrorix.monkeylib538.modded.api.client.player.ClientPlayerEvents;
import top.valrorix.monkeylib538.modded.api.client.renderer.blockentity.BlockEntityRendererRegistry;

class ClientRegistrationTest {
    /**
     * Minimal menu with container id 1 for whatever menu type the test gives it.
     */
    private static final class TestMenu extends AbstractContainerMenu {
        TestMenu(MenuType<?> type) {
            super(type, 1);
        }
    }

    /**
     * Keeps the menu it was built with so getMenu can report what the registered constructor
     * passed in.
     */
    private static final class TestScreen extends Screen implements MenuAccess<TestMenu> {
        private final TestMenu menu;

        TestScreen(TestMenu menu, Component title) {
            super(title);
            this.menu = menu;
        }

        @Override
        public TestMenu getMenu() {
            return menu;
        }
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    void registrationsReachTheirClientEventsInOrderWithTypesReadWhenTheEventFires() {
        IEventBus modBus = Hosts.neoforge();
        Identifier red = Identifier.fromNamespaceAndPath("monkeytest", "red");
        Identifier blue = Identifier.fromNamespaceAndPath("monkeytest", "blue");
        MapCodec<ItemTintSource> redCodec = new MapCodec<>("red", null);
        MapCodec<ItemTintSource> blueCodec = new MapCodec<>("blue", null);
        ItemTintSourceRegistry.register(red, redCodec);
        ItemTintSourceRegistry.register(blue, blueCodec);
        // The category is itself posted to RegisterKeyMappingsEvent ahead of the key, as the
        // expected list of category then key shows.
        KeyMapping.Category category = KeyMappingApi.register(Identifier.fromNamespaceAndPath("monkeytest", "keys"));
        KeyMapping key = KeyMappingApi.register(new KeyMapping("key.monkeytest.jump", 32, category));
        List<MenuType<TestMenu>> menuTypes = new ArrayList<>();
        List<BlockEntityType<BlockEntity>> blockEntityTypes = new ArrayList<>();
        BlockEntityRendererProvider<BlockEntity, BlockEntityRenderState> renderer = new BlockEntityRendererProvider<>() {};
        for (int i = 0; i < 2; i++) {
            // The loop index is copied into an effectively final local for the lambdas; the lists
            // are still empty here, so resolving a supplier now would throw
            // IndexOutOfBoundsException.
            int index = i;
            MenuScreenRegistry.register(() -> menuTypes.get(index), (menu, inventory, title) -> new TestScreen(menu, title));
            BlockEntityRendererRegistry.register(() -> blockEntityTypes.get(index), renderer);
        }
        // The types are made after the calls, as a mod's registry entries are
        for (int i = 0; i < 2; i++) {
            menuTypes.add(new MenuType<>((id, inventory) -> null, FeatureFlagSet.of()));
            blockEntityTypes.add(new BlockEntityType<>(null, Set.of(), false));
        }

        // Entries must come out in registration order, red then blue, so the comparison depends on
        // the event's map keeping insertion order.
        assertEquals(List.of(Map.entry(red, redCodec), Map.entry(blue, blueCodec)), List.copyOf(modBus.post(new RegisterColorHandlersEvent.ItemTintSources()).tintSources.entrySet()));
        assertEquals(List.of(category, key), modBus.post(new RegisterKeyMappingsEvent()).registered);
        EntityRenderersEvent.RegisterRenderers renderers = modBus.post(new EntityRenderersEvent.RegisterRenderers());
        // Each supplier resolves at event time to the type at its index, so the renderer keys
        // equal the two types in list order.
        assertEquals(blockEntityTypes, List.copyOf(renderers.blockEntityRenderers.keySet()));
        assertEquals(List.of(renderer, renderer), List.copyOf(renderers.blockEntityRenderers.values()));
        Map<MenuType<?>, MenuScreens.ScreenConstructor<?, ?>> screens = modBus.post(new RegisterMenuScreensEvent()).screens;
        assertEquals(menuTypes, List.copyOf(screens.keySet()));
        TestMenu menu = new TestMenu(menuTypes.get(1));
        Component title = Component.literal("Monkey");
        // The inventory argument is null because the registered lambda ignores it.
        TestScreen screen = (TestScreen) ((MenuScreens.ScreenConstructor) screens.get(menuTypes.get(1))).create(menu, null, title);
        // The screen must hold the very menu and title given to the constructor.
        assertEquals(List.of(menu, title), List.of(screen.getMenu(), screen.title));
    }

    @Test
    void clientPlayerJoinsAndLeavesWithTheConnection() {
        // Starts the library so its listeners for the connection events are on NeoForge.EVENT_BUS.
        Hosts.neoforge();
        List<String> seen = new ArrayList<>();
        ClientPlayerEvents.JOIN.register(() -> seen.add("join"));
        ClientPlayerEvents.LEAVE.register(() -> seen.add("leave"));
        // Each post adds exactly one entry, so join is seen once before leave.
        NeoForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingIn());
        assertEquals(List.of("join"), seen);
        NeoForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingOut());
        assertEquals(List.of("join", "leave"), seen);
    }
}

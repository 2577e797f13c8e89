/*
 * Checks a round trip for menu types built with MenuTypeApi. A MonkeyMenuProvider adapted by
 * asMenuProvider creates the server menu and writes its opening data through a stream codec, and
 * the menu type with data decodes that buffer to build the matching client menu. A second menu
 * type without a codec is built with a null buffer. The test also checks the adapted provider's
 * display name and that its closing flag follows shouldCloseCurrentScreen.
 */
package top.valrorix.monkeylib538;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.netty.buffer.Unpooled;

import java.util.List;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

import org.junit.jupiter.api.Test;

import top.valrorix.monkeylib538.modded.api.menu.MenuTypeApi;
import top.valrorix.monkeylib538.modded.api.menu.MonkeyMenuProvider;

class MenuTest {
    /**
     * Minimal menu that keeps the string it was built with, so the test can see which data reached
     * each side.
     */
    private static final class TestMenu extends AbstractContainerMenu {
        private final String data;

        TestMenu(MenuType<?> type, int containerId, String data) {
            super(type, containerId);
            this.data = data;
        }
    }

    @Test
    void theClientOpensTheMenuWithTheDataTheProviderWrote() {
        StreamCodec<RegistryFriendlyByteBuf, String> codec = StreamCodec.of(FriendlyByteBuf::writeUtf, FriendlyByteBuf::readUtf);
        // One-element array so the factory lambda can refer to the menu type it is passed to
        // create; the slot is filled before any menu is built, so the lambda never reads it empty.
        MenuType<?>[] withData = new MenuType<?>[1];
        withData[0] = MenuTypeApi.create((containerId, inventory, data) -> new TestMenu(withData[0], containerId, data), codec);
        // Its menus get a null type; only their containerId and data are asserted.
        MenuType<TestMenu> withoutData = MenuTypeApi.create((containerId, inventory) -> new TestMenu(null, containerId, "no data"));
        Component title = Component.literal("Monkey chest");
        MenuProvider provider = new MonkeyMenuProvider<String>() {
            @Override
            public boolean shouldCloseCurrentScreen() {
                return false;
            }

            @Override
            public String getScreenOpeningData() {
                return "opening data";
            }

            @Override
            public StreamCodec<? super RegistryFriendlyByteBuf, String> streamCodec() {
                return codec;
            }

            @Override
            public Component getDisplayName() {
                return title;
            }

            @Override
            public AbstractContainerMenu createMenu(int containerId, Inventory playerInventory, Player player) {
                // The server menu takes the player's name, not the opening data, so the assertions
                // can tell server-made data from client-decoded data.
                return new TestMenu(withData[0], containerId, player.getScoreboardName());
            }
        }.asMenuProvider();

        ServerPlayer player = new ServerPlayer(new ServerLevel(new MinecraftServer()), "Steve");
        Inventory inventory = new Inventory(player);
        // Container id 7 is arbitrary; the client menu must come back with the same id.
        TestMenu serverMenu = (TestMenu) provider.createMenu(7, inventory, player);
        RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer());
        // Writes getScreenOpeningData through the provider's codec into the buffer that the
        // client-side create below reads from.
        provider.writeClientSideData(serverMenu, buffer);
        TestMenu clientMenu = (TestMenu) withData[0].create(serverMenu.containerId, inventory, buffer);
        TestMenu plainMenu = withoutData.create(3, inventory, null);

        // shouldTriggerClientSideContainerClosingOnOpen is expected to mirror
        // shouldCloseCurrentScreen, which returns false here.
        assertEquals(List.of(7, "Steve", title, false), List.of(serverMenu.containerId, serverMenu.data, provider.getDisplayName(), provider.shouldTriggerClientSideContainerClosingOnOpen()));
        // The client menu's type must be the with-data type itself, its id the server's 7, and its
        // data the decoded opening string.
        assertEquals(List.of(withData[0], 7, "opening data"), List.of(clientMenu.menuType, clientMenu.containerId, clientMenu.data));
        assertEquals(List.of(3, "no data"), List.of(plainMenu.containerId, plainMenu.data));
    }
}

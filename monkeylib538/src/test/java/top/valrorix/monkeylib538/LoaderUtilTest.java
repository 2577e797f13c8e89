/*
 * Checks that LoaderUtil answers each query from its source: the version info and game directory
 * set up through FMLLoader, a system property for the built-against version, and the dedicated
 * server handed to the starting hook.
 */
package top.valrorix.monkeylib538;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.List;

import net.minecraft.server.dedicated.DedicatedServer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.FMLLoader;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

import org.junit.jupiter.api.Test;

import top.valrorix.monkeylib538.common.api.platform.LoaderUtil;

class LoaderUtilTest {
    @Test
    void answersFromTheLoaderTheBuildAndTheRunningDedicatedServer() {
        Path game = Path.of("instance");
        // The second version string is what getMinecraftVersion must report, and config and mods
        // are expected under the game path given here; this setup comes before Hosts.neoforge()
        // and the server start.
        FMLLoader.setup(new FMLLoader.VersionInfo("21.99.1", "1.99.9"), Dist.DEDICATED_SERVER, false, game);
        Hosts.neoforge();
        DedicatedServer server = new DedicatedServer();
        server.serverModName = "neoforge";
        server.epollEnabled = true;
        server.port = 25570;
        // Starting the server hands it to the lifecycle hooks, and the epoll flag, port and mod
        // name set just above are what the later assertions expect back.
        ServerLifecycleHooks.handleServerStarting(server);

        assertEquals("1.99.9", LoaderUtil.getMinecraftVersion());
        // Compared with the system property rather than a literal, so the check holds whatever
        // value the build sets.
        assertEquals(System.getProperty("minecraft.version"), LoaderUtil.getBuiltAgainst());
        assertEquals(List.of(game.resolve("config"), game.resolve("mods")), List.of(LoaderUtil.getConfigDir(), LoaderUtil.getModsDir()));
        assertEquals(List.of(true, true, true), List.of(LoaderUtil.isDevelopmentEnvironment(), LoaderUtil.isDedicatedServer(), LoaderUtil.isEpollEnabled()));
        assertEquals(25570, LoaderUtil.getVanillaServerPort());
        assertEquals("neoforge", LoaderUtil.getLoaderName());
    }
}

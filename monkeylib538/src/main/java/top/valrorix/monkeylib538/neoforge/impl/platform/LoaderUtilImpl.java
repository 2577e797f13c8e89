/*
 * Answers platform queries under NeoForge. The game version, distribution, development flag and
 * directories come from FMLLoader and FMLPaths. The built-against version comes from a properties
 * resource read once when the class initializes. The epoll flag and the port come from the server
 * the NeoForge initializer holds.
 */
package top.valrorix.monkeylib538.neoforge.impl.platform;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Path;
import java.util.Objects;
import java.util.Properties;

import net.minecraft.server.MinecraftServer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.FMLLoader;
import net.neoforged.fml.loading.FMLPaths;

import top.valrorix.monkeylib538.common.api.platform.LoaderUtil;
import top.valrorix.monkeylib538.neoforge.MonkeyLib538Initializer;

/**
 * Answers from the NeoForge loader, except for the two facts only the running server knows.
 */
public final class LoaderUtilImpl implements LoaderUtil {
    /**
     * The build writes the Minecraft version it compiled against into this resource.
     */
    private static final String BUILT_AGAINST = readBuildProperties().getProperty("minecraft.version");

    /**
     * This is the version of the game that is actually running, which can differ from the
     * compile-time value in BUILT_AGAINST.
     */
    @Override
    public String getMinecraftVersionImpl() {
        return FMLLoader.versionInfo().mcVersion();
    }

    @Override
    public String getBuiltAgainstImpl() {
        return BUILT_AGAINST;
    }

    @Override
    public Path getConfigDirImpl() {
        return FMLPaths.CONFIGDIR.get();
    }

    @Override
    public Path getModsDirImpl() {
        return FMLPaths.MODSDIR.get();
    }

    @Override
    public boolean isDevelopmentEnvironmentImpl() {
        return !FMLLoader.isProduction();
    }

    @Override
    public boolean isDedicatedServerImpl() {
        return FMLLoader.getDist() == Dist.DEDICATED_SERVER;
    }

    @Override
    public boolean isEpollEnabledImpl() {
        return runningServer().isEpollEnabled();
    }

    @Override
    public int getVanillaServerPortImpl() {
        return runningServer().getPort();
    }

    /**
     * Throws with "No server is running" while the initializer holds no server, that is before
     * ServerStartingEvent or after ServerStoppedEvent. The epoll and port queries both depend on
     * this.
     */
    private static MinecraftServer runningServer() {
        return Objects.requireNonNull(MonkeyLib538Initializer.getServer(), "No server is running");
    }

    /**
     * Runs during static initialization, so a missing or unreadable resource makes this class fail
     * to load. A file without minecraft.version leaves BUILT_AGAINST null.
     */
    private static Properties readBuildProperties() {
        try (InputStream in = LoaderUtilImpl.class.getResourceAsStream("/META-INF/monkeylib538.properties")) {
            final Properties properties = new Properties();
            properties.load(Objects.requireNonNull(in, "META-INF/monkeylib538.properties is missing from the jar"));
            return properties;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

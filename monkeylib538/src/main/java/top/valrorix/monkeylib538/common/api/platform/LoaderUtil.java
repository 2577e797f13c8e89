package top.valrorix.monkeylib538.common.api.platform;

import java.nio.file.Path;

import org.jetbrains.annotations.ApiStatus;
import org.jspecify.annotations.Nullable;

import top.valrorix.monkeylib538.common.MonkeyLib538Common;

/**
 * Utilities for working with the specific mod loader.
 */
@ApiStatus.NonExtendable
public interface LoaderUtil {
    /**
     * Loaded once when this interface is first initialised; every static getter below delegates to
     * it, so the platform implementation must supply all the Impl methods.
     */
    @ApiStatus.Internal
    LoaderUtil INSTANCE = MonkeyLib538Common.load(LoaderUtil.class);

    /**
     * @return The current Minecraft version
     */
    static String getMinecraftVersion() {
        return INSTANCE.getMinecraftVersionImpl();
    }

    /**
     * @return The name of the loader
     */
    static @Nullable String getLoaderName() {
        // BrandGetter is initialised only on first use here, so the dedicated-server check runs at
        // that point. The result may be null, for example when no brand is known.
        return BrandGetter.INSTANCE.getBrand();
    }

    /**
     * @return The version the jar was built against
     */
    static String getBuiltAgainst() {
        return INSTANCE.getBuiltAgainstImpl();
    }

    /**
     * @return The config directory, for the Minecraft instance being run
     */
    static Path getConfigDir() {
        return INSTANCE.getConfigDirImpl();
    }

    /**
     * @return The mod directory, for the Minecraft instance being run
     */
    static Path getModsDir() {
        return INSTANCE.getModsDirImpl();
    }

    /**
     * @return If the current environment is for development
     */
    static boolean isDevelopmentEnvironment() {
        return INSTANCE.isDevelopmentEnvironmentImpl();
    }

    /**
     * @return If this is being run on a dedicated server
     */
    static boolean isDedicatedServer() {
        return INSTANCE.isDedicatedServerImpl();
    }

    /**
     * @return Whether Epoll is enabled
     */
    static boolean isEpollEnabled() {
        return INSTANCE.isEpollEnabledImpl();
    }

    /**
     * @return The vanilla server port
     */
    static int getVanillaServerPort() {
        return INSTANCE.getVanillaServerPortImpl();
    }

    /**
     * The Impl methods are for the platform implementation; callers should use the static methods
     * above.
     */
    @ApiStatus.Internal
    String getMinecraftVersionImpl();
    @ApiStatus.Internal
    String getBuiltAgainstImpl();
    @ApiStatus.Internal
    Path getConfigDirImpl();
    @ApiStatus.Internal
    Path getModsDirImpl();
    @ApiStatus.Internal
    boolean isDevelopmentEnvironmentImpl();
    @ApiStatus.Internal
    boolean isDedicatedServerImpl();
    @ApiStatus.Internal
    boolean isEpollEnabledImpl();
    @ApiStatus.Internal
    int getVanillaServerPortImpl();

    /**
     * Only one of the client or server getters is ever loaded, depending on the environment.
     */
    @ApiStatus.Internal
    interface BrandGetter {
        // Picks the server or client implementation depending on the environment
        BrandGetter INSTANCE = LoaderUtil.isDedicatedServer() ?
                MonkeyLib538Common.load(ServerBrandGetter.class) :
                MonkeyLib538Common.load(ClientBrandGetter.class);

        @Nullable String getBrand();
    }

    @ApiStatus.Internal
    interface ClientBrandGetter extends BrandGetter {}

    @ApiStatus.Internal
    interface ServerBrandGetter extends BrandGetter {}
}

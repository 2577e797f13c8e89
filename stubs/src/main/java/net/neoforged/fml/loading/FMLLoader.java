// Stand-in for NeoForge's loader (it can't be had here): the facts the loader knows, which the
// host sets as it starts.
package net.neoforged.fml.loading;

import java.nio.file.Path;

import net.neoforged.api.distmarker.Dist;

public final class FMLLoader {
    private FMLLoader() {}

    private static VersionInfo versionInfo;
    private static Dist dist;
    private static boolean production;
    private static Path gamePath;

    public static void setup(VersionInfo versionInfo, Dist dist, boolean production, Path gamePath) {
        FMLLoader.versionInfo = versionInfo;
        FMLLoader.dist = dist;
        FMLLoader.production = production;
        FMLLoader.gamePath = gamePath;
    }

    public static VersionInfo versionInfo() {
        return versionInfo;
    }

    public static Dist getDist() {
        return dist;
    }

    public static boolean isProduction() {
        return production;
    }

    public static Path getGamePath() {
        return gamePath;
    }

    public record VersionInfo(String neoForgeVersion, String mcVersion) {
    }
}

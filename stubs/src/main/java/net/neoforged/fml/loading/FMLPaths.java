// Stand-in for NeoForge's loader (it can't be had here): folders of the game instance.
package net.neoforged.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
    GAMEDIR(""),
    MODSDIR("mods"),
    CONFIGDIR("config");

    private final String relative;

    FMLPaths(String relative) {
        this.relative = relative;
    }

    public Path get() {
        return FMLLoader.getGamePath().resolve(relative);
    }
}

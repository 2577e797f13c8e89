// Stand-in for Fabric (the loader can't be had here): a mod's main entry point.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}

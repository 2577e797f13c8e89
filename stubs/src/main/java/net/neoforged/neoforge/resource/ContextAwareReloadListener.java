// Stand-in for NeoForge (the loader can't be had here): a reload listener given the registries.
package net.neoforged.neoforge.resource;

import net.minecraft.core.HolderLookup;
import net.minecraft.server.packs.resources.PreparableReloadListener;

public abstract class ContextAwareReloadListener implements PreparableReloadListener {
    private HolderLookup.Provider registryLookup;

    public void injectContext(HolderLookup.Provider registryLookup) {
        this.registryLookup = registryLookup;
    }

    protected final HolderLookup.Provider getRegistryLookup() {
        return registryLookup;
    }
}

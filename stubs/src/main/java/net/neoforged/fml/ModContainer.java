// Stand-in for NeoForge (the loader can't be had here): a loaded mod, listed in the ModList.
package net.neoforged.fml;

import net.neoforged.bus.api.IEventBus;

public class ModContainer {
    private final String modId;
    private final IEventBus eventBus;

    /** The bus is null for a mod without one. */
    public ModContainer(String modId, IEventBus eventBus) {
        this.modId = modId;
        this.eventBus = eventBus;
        ModList.get().add(this);
    }

    public String getModId() {
        return modId;
    }

    public IEventBus getEventBus() {
        return eventBus;
    }
}

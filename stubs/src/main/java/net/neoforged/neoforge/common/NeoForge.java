// Stand-in for NeoForge (the loader can't be had here): the game's event bus, a real one.
package net.neoforged.neoforge.common;

import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;

public final class NeoForge {
    private NeoForge() {}

    public static final IEventBus EVENT_BUS = BusBuilder.builder().build();
}

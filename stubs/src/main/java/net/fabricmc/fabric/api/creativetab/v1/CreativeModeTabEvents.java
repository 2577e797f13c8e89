// Stand-in for Fabric API (the loader can't be had here).
package net.fabricmc.fabric.api.creativetab.v1;

import java.util.function.BiConsumer;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.world.item.CreativeModeTab;

public final class CreativeModeTabEvents {
    private CreativeModeTabEvents() {}

    public static final Event<BiConsumer<CreativeModeTab, FabricCreativeModeTabOutput>> MODIFY_OUTPUT_ALL = new Event<>(handlers -> (tab, output) ->
            handlers.forEach(handler -> handler.accept(tab, output)));
}

// Stand-in for NeoForge (the loader can't be had here): fired on the mod bus once loading is done.
package net.neoforged.fml.event.lifecycle;

import net.neoforged.bus.api.Event;

public class FMLLoadCompleteEvent extends Event {
}

// Stand-in for NeoForge (the loader can't be had here): common setup, with its queued work.
package net.neoforged.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;

import net.neoforged.bus.api.Event;

public class FMLCommonSetupEvent extends Event {
    private final List<Runnable> work = new ArrayList<>();

    public void enqueueWork(Runnable work) {
        this.work.add(work);
    }

    /** The loader runs the queued work on the main thread after the event. */
    public void runEnqueuedWork() {
        work.forEach(Runnable::run);
    }
}

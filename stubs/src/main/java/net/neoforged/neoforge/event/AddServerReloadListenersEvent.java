// Stand-in for NeoForge (the loader can't be had here): the listeners of a server reload.
package net.neoforged.neoforge.event;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.HolderLookup;
import net.minecraft.server.packs.resources.PreparableReloadListener;
import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.resource.ContextAwareReloadListener;
import net.neoforged.neoforge.resource.ListenerKey;

public class AddServerReloadListenersEvent extends Event {
    private final HolderLookup.Provider registries;
    public final Map<ListenerKey, PreparableReloadListener> listeners = new LinkedHashMap<>();

    public AddServerReloadListenersEvent(HolderLookup.Provider registries) {
        this.registries = registries;
    }

    public void addRetainedListener(ListenerKey key, PreparableReloadListener listener) {
        if (listener instanceof ContextAwareReloadListener contextAware) contextAware.injectContext(registries);
        listeners.put(key, listener);
    }
}

/*
 * Checks that ServerReloadListenerRegistry adds both a plain reload listener and a
 * MonkeyReloadListener to the server reload-listener event, under keys built from their ids and in
 * registration order. The plain listener is added as the same object. The Monkey listener is
 * adapted, so that a reload driven by hand the way the game runs one reaches its prepare and
 * reload methods with the shared state and with the registries the event was created with.
 */
package top.valrorix.monkeylib538;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import net.minecraft.core.HolderLookup;
import net.minecraft.resources.Identifier;
import net.minecraft.server.packs.resources.PreparableReloadListener;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.AddServerReloadListenersEvent;
import net.neoforged.neoforge.resource.ListenerKey;

import org.junit.jupiter.api.Test;

import top.valrorix.monkeylib538.modded.api.resource.MonkeyReloadListener;
import top.valrorix.monkeylib538.modded.api.resource.ServerReloadListenerRegistry;

class ReloadListenerTest {
    @Test
    void listenersAreAddedUnderTheirIdsAndAReloadRunsTheMonkeyListenerWithTheRegistries() {
        Hosts.neoforge();
        List<Object> calls = new ArrayList<>();
        // Plain listener: logs when it reloads and completes at once.
        PreparableReloadListener vanilla = (currentReload, taskExecutor, barrier, reloadExecutor) -> {
            calls.add("vanilla reload");
            return CompletableFuture.completedFuture(null);
        };
        Identifier vanillaId = Identifier.fromNamespaceAndPath("monkeytest", "vanilla");
        Identifier monkeyId = Identifier.fromNamespaceAndPath("monkeytest", "monkey");
        ServerReloadListenerRegistry.register(vanillaId, vanilla);
        // Its reload takes a registries argument that the game's reload call does not pass, and
        // the test checks where that value comes from.
        ServerReloadListenerRegistry.register(monkeyId, new MonkeyReloadListener() {
            @Override
            public CompletableFuture<Void> reload(PreparableReloadListener.SharedState currentReload, Executor backgroundExecutor, PreparableReloadListener.PreparationBarrier preparationBarrier, Executor gameExecutor, HolderLookup.Provider registries) {
                calls.add(List.of("monkey reload", currentReload, registries));
                return CompletableFuture.completedFuture(null);
            }

            @Override
            public void prepareSharedState(PreparableReloadListener.SharedState currentReload) {
                calls.add(List.of("monkey prepare", currentReload));
            }
        });

        // Empty lookup, used only as a marker that is compared by identity in the calls list.
        HolderLookup.Provider registries = new HolderLookup.Provider() {};
        Map<ListenerKey, PreparableReloadListener> listeners = NeoForge.EVENT_BUS.post(new AddServerReloadListenersEvent(registries)).listeners;
        // Keys in registration order: the vanilla id first, then the Monkey id.
        assertEquals(List.of(ListenerKey.create(vanillaId), ListenerKey.create(monkeyId)), List.copyOf(listeners.keySet()));
        assertEquals(vanilla, listeners.get(ListenerKey.create(vanillaId)));

        // The game's reload: every listener prepares the shared state, then each reloads
        PreparableReloadListener.SharedState state = new PreparableReloadListener.SharedState();
        listeners.values().forEach(listener -> listener.prepareSharedState(state));
        // With direct executors and a null barrier both listeners finish at once, and join makes
        // each reload complete before the next starts.
        listeners.values().forEach(listener -> listener.reload(state, Runnable::run, null, Runnable::run).join());
        // The Monkey listener's reload gets the registries from the event, though the reload call
        // here passed none.
        assertEquals(List.of(List.of("monkey prepare", state), "vanilla reload", List.of("monkey reload", state, registries)), calls);
    }
}

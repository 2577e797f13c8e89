// Stand-in for Minecraft (the game can't be had here): a step of a resource reload.
package net.minecraft.server.packs.resources;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public interface PreparableReloadListener {
    CompletableFuture<Void> reload(SharedState currentReload, Executor taskExecutor, PreparationBarrier preparationBarrier, Executor reloadExecutor);

    default void prepareSharedState(SharedState currentReload) {
    }

    final class SharedState {
    }

    interface PreparationBarrier {
    }
}

/*
 * Declares a single-method reload callback taking the arguments of a Minecraft
 * PreparableReloadListener reload plus a registry lookup, so it can be written as a lambda.
 */
package top.valrorix.monkeylib538.modded.api.resource;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import net.minecraft.core.HolderLookup;
import net.minecraft.server.packs.resources.PreparableReloadListener;

@FunctionalInterface
public interface MonkeyReloadListener {
	CompletableFuture<Void> reload(PreparableReloadListener.SharedState currentReload, Executor backgroundExecutor, PreparableReloadListener.PreparationBarrier preparationBarrier, Executor gameExecutor, HolderLookup.Provider registries);

	/**
	 * Does nothing unless overridden, so implementers only have to supply reload.
	 */
	default void prepareSharedState(PreparableReloadListener.SharedState currentReload) {

	}
}

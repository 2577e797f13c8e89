/*
 * Collects setup work and per-registry initializers, then runs them when the matching NeoForge
 * events are passed in. Setup work is chained into one Runnable that onCommonSetup enqueues on the
 * event. Initializers are merged per registry key, and onRegisterEvent registers each merged
 * Runnable under its key.
 */
package top.valrorix.monkeylib538.neoforge.impl.lifecycle;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

import top.valrorix.monkeylib538.modded.api.lifecycle.ModdedLifecycleApi;

public final class ModdedLifecycleApiImpl implements ModdedLifecycleApi {
    /**
     * A HashMap, so the order across different registry keys does not follow the order they were
     * added.
     */
    private final Map<ResourceKey<? extends Registry<?>>, Runnable> registryInitializers = new HashMap<>();
    private Runnable initRunnable = () -> {};

    @Override
    public void onMiscSetupImpl(Runnable work) {
        final var previous = initRunnable;
        initRunnable = () -> {
            previous.run();
            work.run();
        };
    }

    @Override
    public void onRegisterImpl(ResourceKey<? extends Registry<?>> registryKey, Runnable initializer) {
        // A second initializer for a key already present is chained after the first, so both run
        // in call order.
        registryInitializers.merge(registryKey, initializer,
                (first, second) -> () -> {
                    first.run();
                    second.run();
                }
        );
    }

    public void onCommonSetup(FMLCommonSetupEvent event) {
        event.enqueueWork(initRunnable);
    }

    public void onRegisterEvent(RegisterEvent event) {
        for (final var entry: registryInitializers.entrySet()) {
            event.register(entry.getKey(), helper -> entry.getValue().run());
        }
    }
}

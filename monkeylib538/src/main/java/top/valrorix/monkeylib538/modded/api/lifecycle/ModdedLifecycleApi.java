/*
 * Static entry points that hand Runnable work to lifecycle hooks. Each call forwards unchanged to
 * the implementation that MonkeyLib538Common.load put in INSTANCE.
 */
package top.valrorix.monkeylib538.modded.api.lifecycle;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

import org.jetbrains.annotations.ApiStatus;

import top.valrorix.monkeylib538.common.MonkeyLib538Common;

@ApiStatus.NonExtendable
public interface ModdedLifecycleApi {
    @ApiStatus.Internal
    ModdedLifecycleApi INSTANCE = MonkeyLib538Common.load(ModdedLifecycleApi.class);

    static void onMiscSetup(Runnable work) {
        INSTANCE.onMiscSetupImpl(work);
    }

    /**
     * Passes the registry key and work unchanged to the loaded implementation, which decides when
     * the work runs.
     */
    static void onRegister(ResourceKey<? extends Registry<?>> registryKey, Runnable work) {
        INSTANCE.onRegisterImpl(registryKey, work);
    }

    @ApiStatus.Internal
    void onMiscSetupImpl(Runnable work);

    @ApiStatus.Internal
    void onRegisterImpl(ResourceKey<? extends Registry<?>> registryKey, Runnable work);
}

/*
 * Checks that onRegister work runs only when the register event for its own registry key is
 * posted, in registration order. It also checks that onMiscSetup work is queued on the common
 * setup event and runs, in order, only when that event's enqueued work is run.
 */
package top.valrorix.monkeylib538;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

import org.junit.jupiter.api.Test;

import top.valrorix.monkeylib538.modded.api.lifecycle.ModdedLifecycleApi;

class ModdedLifecycleTest {
    @Test
    void setupWorkRunsWithTheQueuedWorkAndRegisterWorkOnlyOnItsRegistry() {
        IEventBus modBus = Hosts.neoforge();
        List<String> ran = new ArrayList<>();
        ModdedLifecycleApi.onMiscSetup(() -> ran.add("setup 1"));
        ModdedLifecycleApi.onRegister(Registries.BLOCK, () -> ran.add("block 1"));
        ModdedLifecycleApi.onRegister(Registries.ITEM, () -> ran.add("item"));
        ModdedLifecycleApi.onMiscSetup(() -> ran.add("setup 2"));
        ModdedLifecycleApi.onRegister(Registries.BLOCK, () -> ran.add("block 2"));

        // Only the block registry event is posted, so the item handler never runs in this test.
        modBus.post(new RegisterEvent(Registries.BLOCK));
        assertEquals(List.of("block 1", "block 2"), ran);
        FMLCommonSetupEvent setup = modBus.post(new FMLCommonSetupEvent());
        // Posting setup alone runs nothing; the setup handlers wait in the event's work queue
        // until runEnqueuedWork.
        assertEquals(List.of("block 1", "block 2"), ran);
        setup.runEnqueuedWork();
        assertEquals(List.of("block 1", "block 2", "setup 1", "setup 2"), ran);
    }
}

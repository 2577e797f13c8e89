/*
 * Checks that handlers registered on the client load-finished event run, in registration order,
 * when the bus returned by Hosts.neoforge() delivers a load-complete event.
 */
package top.valrorix.monkeylib538;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import net.neoforged.fml.event.lifecycle.FMLLoadCompleteEvent;

import org.junit.jupiter.api.Test;

import top.valrorix.monkeylib538.common.api.lifecycle.ClientLifecycleEvents;

class LoadFinishedTest {
    @Test
    void handlersRunOnceTheClientHasLoaded() {
        // Each handler appends its own label, so the list records both whether the handlers ran
        // and in which order.
        List<String> ran = new ArrayList<>();
        ClientLifecycleEvents.LOAD_FINISHED.register(() -> ran.add("first"));
        ClientLifecycleEvents.LOAD_FINISHED.register(() -> ran.add("second"));

        // Both registrations come before this post, and the assertion expects first before second,
        // matching registration order.
        Hosts.neoforge().post(new FMLLoadCompleteEvent());
        assertEquals(List.of("first", "second"), ran);
    }
}

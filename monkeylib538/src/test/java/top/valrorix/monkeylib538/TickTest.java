/*
 * Checks that the loader-neutral tick events pass each handler the right object. Client tick start
 * and end handlers must receive Minecraft.getInstance() when NeoForge posts ClientTickEvent.Pre
 * and Post. Level tick handlers must receive the ticking ServerLevel, whether NeoForge posts
 * LevelTickEvent or Fabric's START_LEVEL_TICK and END_LEVEL_TICK invokers fire. Each handler
 * appends a tag and its argument to one list, so the final assertion checks both order and
 * identity.
 */
package top.valrorix.monkeylib538;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

import org.junit.jupiter.api.Test;

import top.valrorix.monkeylib538.modded.api.lifecycle.tick.ClientTickEvents;
import top.valrorix.monkeylib538.modded.api.lifecycle.tick.LevelTickEvents;

class TickTest {
    @Test
    void clientTickHandlersGetTheClient() {
        Hosts.neoforge();
        List<List<Object>> seen = new ArrayList<>();
        ClientTickEvents.CLIENT_TICK_START.register(client -> seen.add(List.of("start", client)));
        ClientTickEvents.CLIENT_TICK_END.register(client -> seen.add(List.of("end", client)));
        // Pre maps to the start handlers and Post to the end handlers, as the expected list shows.
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Pre());
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
        assertEquals(List.of(List.of("start", Minecraft.getInstance()), List.of("end", Minecraft.getInstance())), seen);
    }

    @Test
    void levelTickHandlersGetTheTickingLevelOnBothLoaders() throws Exception {
        Hosts.neoforge();
        Hosts.fabric();
        List<List<Object>> seen = new ArrayList<>();
        LevelTickEvents.LEVEL_TICK_START.register(level -> seen.add(List.of("start", level)));
        LevelTickEvents.LEVEL_TICK_END.register(level -> seen.add(List.of("end", level)));
        // Two distinct levels let the expected list show which loader's event produced each entry.
        ServerLevel neoforge = new ServerLevel(new MinecraftServer());
        ServerLevel fabric = new ServerLevel(new MinecraftServer());
        NeoForge.EVENT_BUS.post(new LevelTickEvent.Pre(neoforge));
        NeoForge.EVENT_BUS.post(new LevelTickEvent.Post(neoforge));
        ServerTickEvents.START_LEVEL_TICK.invoker().accept(fabric);
        ServerTickEvents.END_LEVEL_TICK.invoker().accept(fabric);
        // Exactly four entries means each post reaches each handler once, with no entry for the
        // other loader.
        assertEquals(List.of(List.of("start", neoforge), List.of("end", neoforge), List.of("start", fabric), List.of("end", fabric)), seen);
    }
}

/*
 * Checks ParticleApi's shape helpers by recording every particle the spawner places in a
 * ClientLevel's particle list, then checking lines, box edges and a sphere by point positions. A
 * last test checks that particle provider registrations read their types only when the provider
 * registration event fires, and that they reach it in registration order.
 */
package top.valrorix.monkeylib538;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;

import org.junit.jupiter.api.Test;

import top.valrorix.monkeylib538.modded.api.particle.ParticleApi;
import top.valrorix.monkeylib538.modded.api.particle.ParticleApi.ParticleSpawner;

class ParticleTest {
    /**
     * Each test starts with an empty list, since JUnit builds a fresh instance for every test
     * method by default.
     */
    private final ClientLevel level = new ClientLevel();
    private final ParticleOptions options = new ParticleOptions() {};

    /**
     * Z coordinates in spawn order; the line tests run along z only, so z is the only coordinate
     * that varies.
     */
    private List<Double> zs() {
        return level.particles.stream().map(particle -> particle.position().z).toList();
    }

    @Test
    void linesIncludeBothEndsOnceAndStepApart() {
        // From z 0 to 10 at step 3 gives points at 0, 3, 6 and 9, then the far end 10 itself, even
        // though 10 − 9 is less than a step.
        ParticleApi.spawnLine(ParticleSpawner.of(level, options), new Vec3(1, 2, 0), new Vec3(1, 2, 10), 3);
        assertEquals(List.of(0.0, 3.0, 6.0, 9.0, 10.0), zs());
        assertTrue(level.particles.stream().allMatch(particle -> particle.options() == options && particle.position().x == 1 && particle.position().y == 2));

        level.particles.clear();
        // Length 0.9 at step 0.3 must give exactly four points, 0, 0.3, 0.6 and 0.9, so
        // floating-point stepping may neither drop the end nor add an extra point.
        ParticleApi.spawnLine(ParticleSpawner.of(level, options), new Vec3(0, 0, 0), new Vec3(0, 0, 0.9), 0.3);
        assertEquals(4, zs().size());
    }

    @Test
    void boxEdgesAreTwelveLines() {
        // Corners are given larger-first; the box spans 0 to 2 on every axis, so each edge of
        // length 2 at step 1 has points at both ends and the middle.
        ParticleApi.spawnBoxEdges(ParticleSpawner.of(level, options), new AABB(2, 2, 2, 0, 0, 0), 1);

        // Three points an edge; corners are ends of three edges, midpoints of one.
        assertEquals(36, level.particles.size());
        var counts = level.particles.stream().collect(Collectors.groupingBy(particle -> particle.position().toString(), Collectors.counting()));
        // The 8 corners and 12 edge midpoints are the 20 distinct positions: 8 × 3 + 12 × 1 = 36.
        assertEquals(20, counts.size());
        // (2,0,2) is a corner shared by three edges; (2,1,0) is the middle of one edge.
        assertEquals(3L, counts.get(new Vec3(2, 0, 2).toString()));
        assertEquals(1L, counts.get(new Vec3(2, 1, 0).toString()));
    }

    @Test
    void spherePointsLieOnTheSurface() {
        Vec3 center = new Vec3(1, 2, 3);
        // Here the spawner gets a supplier of options rather than the options themselves.
        ParticleApi.spawnSphere(ParticleSpawner.of(level, () -> options), center, 2, 0.5);

        assertTrue(level.particles.size() > 50);
        // Every point lies at radius 2 from the center, to within 1e-9.
        assertTrue(level.particles.stream().allMatch(particle -> Math.abs(particle.position().distanceTo(center) - 2) < 1.0E-9));
        // The poles at y = 2 ± 2 must be hit exactly, so the sampling has to include the top and
        // bottom points.
        assertTrue(level.particles.stream().anyMatch(particle -> particle.position().y == 4) && level.particles.stream().anyMatch(particle -> particle.position().y == 0));
    }

    @Test
    void providersReachTheEventInOrderWithTypesReadWhenItFires() {
        ParticleType<ParticleOptions> first = new ParticleType<>();
        ParticleType<ParticleOptions> second = new ParticleType<>();
        ParticleProvider<ParticleOptions> firstProvider = new ParticleProvider<>() {};
        ParticleProvider<ParticleOptions> secondProvider = new ParticleProvider<>() {};
        List<ParticleType<?>> read = new ArrayList<>();
        // Each supplier logs when it is called, which shows whether the types are read at
        // registration or later.
        ParticleApi.register(() -> { read.add(first); return first; }, sprites -> firstProvider);
        ParticleApi.register(() -> { read.add(second); return second; }, sprites -> secondProvider);
        assertTrue(read.isEmpty());

        RegisterParticleProvidersEvent event = new RegisterParticleProvidersEvent();
        Hosts.neoforge().post(event);

        assertEquals(List.of(first, second), read);
        // The key order checked here is registration order.
        assertEquals(List.of(first, second), List.copyOf(event.providers.keySet()));
        SpriteSet sprites = new SpriteSet() {};
        // Each registered factory is applied to a sprite set and must return its own provider.
        assertEquals(firstProvider, event.providers.get(first).apply(sprites));
        assertEquals(secondProvider, event.providers.get(second).apply(sprites));
    }
}

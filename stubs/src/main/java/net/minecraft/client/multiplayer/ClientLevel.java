// Stand-in for Minecraft (the game can't be had here): the client's level and the particles it spawned.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ClientLevel extends Level {
    public final List<Particle> particles = new ArrayList<>();

    public void addParticle(ParticleOptions options, double x, double y, double z, double xd, double yd, double zd) {
        particles.add(new Particle(options, new Vec3(x, y, z), new Vec3(xd, yd, zd)));
    }

    public record Particle(ParticleOptions options, Vec3 position, Vec3 delta) {
    }
}

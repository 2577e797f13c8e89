// Stand-in for Minecraft (the game can't be had here).
package net.minecraft.core.particles;

public class ParticleType<T extends ParticleOptions> {
}

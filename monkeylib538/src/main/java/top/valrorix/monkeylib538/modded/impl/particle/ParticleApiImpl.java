package top.valrorix.monkeylib538.modded.impl.particle;

import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import top.valrorix.monkeylib538.modded.api.particle.ParticleApi;

/**
 * Spaces particles evenly by the step along lines and over a sphere's surface.
 */
public final class ParticleApiImpl implements ParticleApi {
	/**
	 * Absorbs rounding, so a length that is a whole number of steps does not get its end twice.
	 */
	private static final double EPSILON = 1.0E-9;

	@Override
	public void spawnLineImpl(ParticleSpawner spawner, Vec3 start, Vec3 end, double step) {
		final double length = start.distanceTo(end);
		final int steps = (int) Math.floor(length / step + EPSILON);
		for (int i = 0; i <= steps; i++) {
			final double t = length == 0 ? 0 : i * step / length;
			spawner.spawnParticle(start.x + (end.x - start.x) * t, start.y + (end.y - start.y) * t, start.z + (end.z - start.z) * t);
		}
		// The last step may fall short of the end, which is always included.
		if (steps * step < length - EPSILON) {
			spawner.spawnParticle(end);
		}
	}

	@Override
	public void spawnBoxEdgesImpl(ParticleSpawner spawner, AABB box, double step) {
		// Each edge runs from a corner on the low side of its axis to the high side.
		for (final double x : new double[] {box.minX, box.maxX}) {
			for (final double y : new double[] {box.minY, box.maxY}) {
				for (final double z : new double[] {box.minZ, box.maxZ}) {
					final Vec3 corner = new Vec3(x, y, z);
					if (x == box.minX) spawnLineImpl(spawner, corner, new Vec3(box.maxX, y, z), step);
					if (y == box.minY) spawnLineImpl(spawner, corner, new Vec3(x, box.maxY, z), step);
					if (z == box.minZ) spawnLineImpl(spawner, corner, new Vec3(x, y, box.maxZ), step);
				}
			}
		}
	}

	@Override
	public void spawnSphereImpl(ParticleSpawner spawner, Vec3 center, double radius, double step) {
		// Rings of latitude about a step apart from pole to pole, each ring with points about a
		// step apart; the poles are rings of one point.
		final int rings = Math.max(1, (int) Math.round(Math.PI * radius / step));
		for (int i = 0; i <= rings; i++) {
			final double polar = Math.PI * i / rings;
			final double ringRadius = radius * Math.sin(polar);
			final int points = Math.max(1, (int) Math.round(2 * Math.PI * ringRadius / step));
			for (int j = 0; j < points; j++) {
				final double azimuth = 2 * Math.PI * j / points;
				spawner.spawnParticle(
						center.x + ringRadius * Math.cos(azimuth),
						center.y + radius * Math.cos(polar),
						center.z + ringRadius * Math.sin(azimuth));
			}
		}
	}
}

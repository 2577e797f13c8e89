package top.valrorix.monkeylib538.modded.api.particle;

import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.ApiStatus;

import top.valrorix.monkeylib538.common.MonkeyLib538Common;

/**
 * A collection of different helper methods related to particles
 */
@ApiStatus.NonExtendable
public interface ParticleApi {
	/**
	 * This is loaded when the interface is initialized. The three spawn helpers delegate to it.
	 */
	ParticleApi INSTANCE = MonkeyLib538Common.load(ParticleApi.class);

	/**
	 * Registration goes through the nested Registry implementation rather than INSTANCE. The
	 * provider function is given the SpriteSet for the type.
	 */
	static <T extends ParticleOptions> void register(Supplier<ParticleType<T>> typeSupplier, Function<SpriteSet, ParticleProvider<T>> provider) {
		Registry.INSTANCE.register(typeSupplier, provider);
	}

	/**
	 * Spawns a line of particles between two vectors
	 * @param spawner the spawner to use
	 * @param start the very start of the line
	 * @param end the very end of the line
	 * @param step the step size of particles.
	 */
	static void spawnLine(ParticleSpawner spawner, Vec3 start, Vec3 end, double step) {
		// Step is the spacing between particles along the line. The actual particle count comes
		// from the implementation.
		INSTANCE.spawnLineImpl(spawner, start, end, step);
	}
	
	/**
	 * Spawns a hollow box (the edges of the cube)
	 * @param spawner The spawner that will be used to spawn all the particles
	 * @param box     The bounding box of the cube
	 * @param step    The step size between particles
	 */
	static void spawnBoxEdges(ParticleSpawner spawner, AABB box, double step) {
		INSTANCE.spawnBoxEdgesImpl(spawner, box, step);
	}
	
	/**
	 * Creates a sphere of particles
	 *
	 * @param spawner The spawner that will spawn the particles
	 * @param center  The center of the sphere to be created
	 * @param radius  The radius of the sphere to be created
	 * @param step    The step size of particles around the sphere
	 */
	static void spawnSphere(ParticleSpawner spawner, Vec3 center, double radius, double step) {
		INSTANCE.spawnSphereImpl(spawner, center, radius, step);
	}
	
	/**
	 * @implNote Implementation of {@link ParticleApi#spawnLine(ParticleSpawner, Vec3, Vec3, double)}
	 */
	@ApiStatus.Internal
	void spawnLineImpl(ParticleSpawner spawner, Vec3 start, Vec3 end, double step);
	
	/**
	 * @implNote Implementation of {@link ParticleApi#spawnBoxEdges(ParticleSpawner, AABB, double)}
	 */
	@ApiStatus.Internal
	void spawnBoxEdgesImpl(ParticleSpawner spawner, AABB box, double step);
	
	/**
	 * @implNote Implementation of {@link ParticleApi#spawnSphere(ParticleSpawner, Vec3, double, double)}
	 */
	@ApiStatus.Internal
	void spawnSphereImpl(ParticleSpawner spawner, Vec3 center, double radius, double step);

	/**
	 * Abstraction layer for spawning particles in different ways
	 */
	@FunctionalInterface
	interface ParticleSpawner {

		/**
		 * The particle options are fixed at creation, so every spawn reuses the same instance.
		 */
		static ParticleSpawner of(ClientLevel level, ParticleOptions particle) {
			return (x, y, z, xd, yd, zd) -> level.addParticle(particle, x, y, z, xd, yd, zd);
		}

		/**
		 * The supplier is called once per spawned particle, so each particle can get different
		 * options.
		 */
		static ParticleSpawner of(ClientLevel level, Supplier<ParticleOptions> particleSupplier) {
			return (x, y, z, xd, yd, zd) -> level.addParticle(particleSupplier.get(), x, y, z, xd, yd, zd);
		}

		default void spawnParticle(Vec3 position) {
			spawnParticle(position.x, position.y, position.z);
		}

		/**
		 * Position-only spawns pass zero for all three velocity components.
		 */
		default void spawnParticle(double x, double y, double z) {
			spawnParticle(x, y, z, 0, 0, 0);
		}

		default void spawnParticle(Vec3 position, Vec3 delta) {
			spawnParticle(position.x, position.y, position.z, delta.x, delta.y, delta.z);
		}

		/**
		 * This is the only abstract method. Lambdas implement this six-argument form, and every
		 * default overload routes here.
		 */
		void spawnParticle(double x, double y, double z, double xd, double yd, double zd);
	}
	
	/**
	 * This internal hook backs ParticleApi.register and is loaded on its own when first used.
	 */
	@ApiStatus.Internal
	interface Registry {
		Registry INSTANCE = MonkeyLib538Common.load(Registry.class);

		<T extends ParticleOptions> void register(Supplier<ParticleType<T>> typeSupplier, Function<SpriteSet, ParticleProvider<T>> provider);
	}
}

/*
 * Collects particle provider registrations into one static chained consumer. The consumer is
 * replayed when the static register method receives NeoForge's particle provider event. There,
 * each stored particle type is bound to its sprite-set-based provider factory.
 */
package top.valrorix.monkeylib538.neoforge.impl.particle;

import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;

import top.valrorix.monkeylib538.modded.api.particle.ParticleApi;

public final class ParticleApiRegistryImpl implements ParticleApi.Registry {
	/**
	 * Starts as a no-op and is shared by every instance, since it is static.
	 */
	private static Consumer<RegisterParticleProvidersEvent> eventConsumer = (event) -> {
	};

	@Override
	public <T extends ParticleOptions> void register(Supplier<ParticleType<T>> typeSupplier, Function<SpriteSet, ParticleProvider<T>> provider) {
		// Each call appends with andThen, so registrations run in call order; the type supplier is
		// only resolved once the event arrives.
		eventConsumer = eventConsumer.andThen(event -> event.registerSpriteSet(typeSupplier.get(), (spriteSet) -> provider.apply(spriteSet)));
	}

	/**
	 * Registrations added after this runs are not applied to that event.
	 */
	public static void register(RegisterParticleProvidersEvent event) {
		eventConsumer.accept(event);
	}
}

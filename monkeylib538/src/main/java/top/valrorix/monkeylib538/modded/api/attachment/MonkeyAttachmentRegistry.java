package top.valrorix.monkeylib538.modded.api.attachment;

import com.mojang.serialization.Codec;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.Identifier;

import org.jetbrains.annotations.ApiStatus;

import top.valrorix.monkeylib538.common.MonkeyLib538Common;

/**
 * Entry point for registering attachments. Both static register overloads delegate to the loaded
 * implementation.
 */
@ApiStatus.NonExtendable
public interface MonkeyAttachmentRegistry {
	/**
	 * Loaded once when this interface is initialised. Every register call goes through it.
	 */
	@ApiStatus.Internal
	MonkeyAttachmentRegistry INSTANCE = MonkeyLib538Common.load(MonkeyAttachmentRegistry.class);

	/**
	 * Registers an attachment
	 *
	 * @param id              the attachment's identifier
	 * @param defaultSupplier supplies the default value for the attachment
	 */
	static <T> MonkeyAttachment<T> register(Identifier id, Supplier<T> defaultSupplier) {
		// Passes a builder consumer that does nothing, so only the id and default supplier
		// configure the attachment.
		return INSTANCE.registerImpl(id, defaultSupplier, builder -> {
		});
	}

	/**
	 * Registers an attachment
	 *
	 * @param id              the attachment's identifier
	 * @param defaultSupplier supplies the default value for the attachment
	 * @param builderConsumer modifies the builder
	 */
	static <T> MonkeyAttachment<T> register(Identifier id, Supplier<T> defaultSupplier, Consumer<Builder<T>> builderConsumer) {
		return INSTANCE.registerImpl(id, defaultSupplier, builderConsumer);
	}

	/**
	 * Both register overloads end here. The builder consumer is handed straight through to the
	 * implementation.
	 */
	@ApiStatus.Internal
	<T> MonkeyAttachment<T> registerImpl(Identifier id, Supplier<T> defaultSupplier, Consumer<Builder<T>> builderConsumer);

	/**
	 * The attachment registry builder
	 */
	@ApiStatus.NonExtendable
	interface Builder<T> {
		/**
		 * Copy the attachment on death
		 */
		Builder<T> copyOnDeath();

		/**
		 * Enable attachment saving
		 */
		Builder<T> persistent(Codec<T> codec);

		/**
		 * Enable attachment syncing
		 */
		Builder<T> syncWith(StreamCodec<? super RegistryFriendlyByteBuf, T> codec);
	}
}

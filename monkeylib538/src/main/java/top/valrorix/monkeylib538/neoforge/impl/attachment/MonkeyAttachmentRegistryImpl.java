/*
 * Builds NeoForge attachment types from a default supplier and caller options, and records each
 * result by id. registerImpl creates a NeoForge builder and lets the caller's consumer configure
 * it through the BuilderImpl wrapper. It then builds the type, wraps it in a MonkeyAttachmentImpl
 * and stores that in attachmentRegistry.
 */
package top.valrorix.monkeylib538.neoforge.impl.attachment;

import com.mojang.serialization.Codec;

import java.util.HashMap;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.Identifier;
import net.neoforged.neoforge.attachment.AttachmentType;

import top.valrorix.monkeylib538.modded.api.attachment.MonkeyAttachment;
import top.valrorix.monkeylib538.modded.api.attachment.MonkeyAttachmentRegistry;

public final class MonkeyAttachmentRegistryImpl implements MonkeyAttachmentRegistry {
    public final HashMap<Identifier, MonkeyAttachment<?>> attachmentRegistry = new HashMap<>();

    @Override
    public <T> MonkeyAttachment<T> registerImpl(final Identifier id, final Supplier<T> defaultSupplier, Consumer<Builder<T>> builderConsumer) {
        final AttachmentType.Builder<T> builder = AttachmentType.builder(defaultSupplier);
        // The consumer has to run before build so that its persistent, copyOnDeath and sync
        // choices reach the built type.
        builderConsumer.accept(new BuilderImpl<>(builder));
        MonkeyAttachment<T> attachment = new MonkeyAttachmentImpl<>(builder.build());
        // A repeated id replaces the earlier map entry.
        attachmentRegistry.put(id, attachment);
        return attachment;
    }

    private record BuilderImpl<T>(AttachmentType.Builder<T> neoBuilder) implements Builder<T> {
        @Override
        public Builder<T> persistent(Codec<T> codec) {
            // Saves the value under a field named value, so the stored data is a map holding that
            // single key.
            this.neoBuilder.serialize(codec.fieldOf("value"));
            return this;
        }

        @Override
        public Builder<T> copyOnDeath() {
            this.neoBuilder.copyOnDeath();
            return this;
        }

        @Override
        public Builder<T> syncWith(final StreamCodec<? super RegistryFriendlyByteBuf, T> streamCodec) {
            this.neoBuilder.sync(streamCodec);
            return this;
        }
    }
}

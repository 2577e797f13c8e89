/*
 * Forwards attachment queries and updates for entities, block entities, server levels and chunks
 * to NeoForge's attachment holder methods. Each getter builds a fresh ApiImpl typed to that holder
 * kind. Every ApiImpl method first unwraps the MonkeyAttachment into its NeoForge AttachmentType
 * through MonkeyAttachmentImpl.get, then calls the matching data method on the holder.
 */
package top.valrorix.monkeylib538.neoforge.impl.attachment;

import java.util.function.Supplier;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.neoforged.neoforge.attachment.IAttachmentHolder;

import org.jspecify.annotations.Nullable;

import top.valrorix.monkeylib538.modded.api.attachment.MonkeyAttachment;
import top.valrorix.monkeylib538.modded.api.attachment.MonkeyAttachmentApi;

public final class MonkeyAttachmentApiImpl implements MonkeyAttachmentApi {
    @Override
    public MonkeyAttachmentApi.Api<Entity> getEntity() {
        return new ApiImpl<>(Entity.class);
    }

    @Override
    public MonkeyAttachmentApi.Api<BlockEntity> getBlockEntity() {
        return new ApiImpl<>(BlockEntity.class);
    }

    @Override
    public MonkeyAttachmentApi.Api<ServerLevel> getServerLevel() {
        return new ApiImpl<>(ServerLevel.class);
    }

    @Override
    public MonkeyAttachmentApi.Api<ChunkAccess> getChunkAccess() {
        return new ApiImpl<>(ChunkAccess.class);
    }

    private static final class ApiImpl<T extends IAttachmentHolder> implements MonkeyAttachmentApi.Api<T> {
        /**
         * The class argument only fixes T for the caller and nothing is kept, so the four getters
         * yield instances that behave alike.
         */
        ApiImpl(final Class<T> ignored) {
        }

        @Override
        public boolean hasAttachment(final T thing, final MonkeyAttachment<?> attachment) {
            return thing.hasData(MonkeyAttachmentImpl.get(attachment));
        }

        @Override
        public <A> A getAttachment(final T thing, MonkeyAttachment<A> attachment) {
            // getData falls back to the default supplier given at registration when the holder has
            // no value yet.
            return thing.getData(MonkeyAttachmentImpl.get(attachment));
        }

        @Override
        public <A> @Nullable A getAttachmentOrNull(final T thing, final MonkeyAttachment<A> attachment) {
            // Reads only a value already present, so an absent attachment gives null rather than
            // the registered default.
            return thing.getExistingDataOrNull(MonkeyAttachmentImpl.get(attachment));
        }

        @Override
        public <A> A getAttachmentOrElse(final T thing, final MonkeyAttachment<A> attachment, final Supplier<A> defaultSupplier) {
            // Here the caller's supplier fills in for an absent attachment instead of the
            // registered default, and it is called only in that case.
            return thing.getExistingData(MonkeyAttachmentImpl.get(attachment)).orElseGet(defaultSupplier);
        }

        @Override
        public <A> @Nullable A setAttachment(final T thing, final MonkeyAttachment<A> attachment, final A newValue) {
            // Returns the value that was replaced, or null if none was set.
            return thing.setData(MonkeyAttachmentImpl.get(attachment), newValue);
        }

        @Override
        public <A> @Nullable A removeAttachment(final T thing, final MonkeyAttachment<A> attachment) {
            return thing.removeData(MonkeyAttachmentImpl.get(attachment));
        }
    }
}

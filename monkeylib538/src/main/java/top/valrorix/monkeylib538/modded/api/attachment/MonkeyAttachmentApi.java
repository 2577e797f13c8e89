package top.valrorix.monkeylib538.modded.api.attachment;

import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.chunk.ChunkAccess;

import org.jetbrains.annotations.ApiStatus;
import org.jspecify.annotations.Nullable;

import top.valrorix.monkeylib538.common.MonkeyLib538Common;

/**
 * Attachment manager API, use this to manipulate attachments.
 *
 * <p>
 * See {@link #ENTITY}, {@link #BLOCK_ENTITY}, etc.
 * </p>
 */
@ApiStatus.NonExtendable
public interface MonkeyAttachmentApi {
    /**
     * Loaded when this interface is initialised. The constants below read from it, so loading must
     * succeed before any of them is used.
     */
    @ApiStatus.Internal
    MonkeyAttachmentApi INSTANCE = MonkeyLib538Common.load(MonkeyAttachmentApi.class);

    /**
     * Each structure API is resolved once from INSTANCE during interface initialisation and shared
     * by all callers.
     */
    Api<Entity> ENTITY = INSTANCE.getEntity();
    Api<BlockEntity> BLOCK_ENTITY = INSTANCE.getBlockEntity();
    Api<ServerLevel> SERVER_LEVEL = INSTANCE.getServerLevel();
    Api<ChunkAccess> CHUNK_ACCESS = INSTANCE.getChunkAccess();

    @ApiStatus.Internal
    Api<Entity> getEntity();

    @ApiStatus.Internal
    Api<BlockEntity> getBlockEntity();

    @ApiStatus.Internal
    Api<ServerLevel> getServerLevel();

    @ApiStatus.Internal
    Api<ChunkAccess> getChunkAccess();

    /**
     * The API to manipulate attachments of the certain structure type.
     *
     * @param <T> the type of the structure
     */
    @ApiStatus.NonExtendable
    interface Api<T> {
        /**
         * Check if an attachment is present on a structure
         */
        boolean hasAttachment(T thing, MonkeyAttachment<?> attachment);

        /**
         * Gets an attachment present on a structure
         * <p>The attachment <b>must</b> be present, otherwise an exception is thrown</p>
         */
        <A> A getAttachment(T thing, MonkeyAttachment<A> attachment);

        /**
         * Gets an attachment from a structure or null if it's not present
         */
        <A> @Nullable A getAttachmentOrNull(T thing, MonkeyAttachment<A> attachment);

        /**
         * Get an attachment from a structure or the given default value
         */
        <A> A getAttachmentOrElse(T thing, MonkeyAttachment<A> attachment, Supplier<A> defaultSupplier);

        /**
         * Sets an attachment for a structure, its old value is returned
         */
        <A> @Nullable A setAttachment(T thing, MonkeyAttachment<A> attachment, A value);

        /**
         * Modifies an attachment, present or not
         *
         * @param modifier receives the old value, and should return the new value, the old value may be null
         * @return the old value of the attachment, may be null
         */
        default <A> @Nullable A modifyAttachment(T thing, MonkeyAttachment<A> attachment, Function<@Nullable A, A> modifier) {
            // Reads the current value through getAttachmentOrNull, so an absent attachment reaches
            // the modifier as null. The modifier's result replaces it, and the previous value is returned.
            return setAttachment(thing, attachment, modifier.apply(getAttachmentOrNull(thing, attachment)));
        }

        /**
         * Removes an attachment from a structure, its old value is returned
         */
        <A> @Nullable A removeAttachment(T thing, MonkeyAttachment<A> attachment);
    }
}

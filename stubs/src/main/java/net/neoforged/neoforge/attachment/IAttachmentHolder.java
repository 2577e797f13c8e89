// Stand-in for NeoForge (the loader can't be had here).
package net.neoforged.neoforge.attachment;

import java.util.Optional;

public interface IAttachmentHolder {
    boolean hasData(AttachmentType<?> type);

    /** Stores and returns the type's default when nothing is stored. */
    <T> T getData(AttachmentType<T> type);

    <T> T getExistingDataOrNull(AttachmentType<T> type);

    default <T> Optional<T> getExistingData(AttachmentType<T> type) {
        return Optional.ofNullable(getExistingDataOrNull(type));
    }

    <T> T setData(AttachmentType<T> type, T data);

    <T> T removeData(AttachmentType<T> type);
}

// Stand-in for NeoForge (the loader can't be had here): the data attached to a game object.
package net.neoforged.neoforge.attachment;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public class AttachmentHolder implements IAttachmentHolder {
    private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();

    @Override
    public boolean hasData(AttachmentType<?> type) {
        return attachments.containsKey(type);
    }

    @Override
    public <T> T getData(AttachmentType<T> type) {
        return (T) attachments.computeIfAbsent(type, key -> type.defaultValueSupplier.get());
    }

    @Override
    public <T> T getExistingDataOrNull(AttachmentType<T> type) {
        return (T) attachments.get(type);
    }

    /**
     * Stores null here without a check; NeoForge requires non-null data.
     */
    @Override
    public <T> T setData(AttachmentType<T> type, T data) {
        return (T) attachments.put(type, data);
    }

    @Override
    public <T> T removeData(AttachmentType<T> type) {
        return (T) attachments.remove(type);
    }
}

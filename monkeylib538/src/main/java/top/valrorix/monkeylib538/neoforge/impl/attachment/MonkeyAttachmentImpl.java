/*
 * Wraps a NeoForge AttachmentType as a MonkeyAttachment. get unwraps it by casting, so any other
 * MonkeyAttachment implementation throws ClassCastException.
 */
package top.valrorix.monkeylib538.neoforge.impl.attachment;

import net.neoforged.neoforge.attachment.AttachmentType;

import top.valrorix.monkeylib538.modded.api.attachment.MonkeyAttachment;

public record MonkeyAttachmentImpl<T>(AttachmentType<T> neoAttachment) implements MonkeyAttachment<T> {
    public static <T> AttachmentType<T> get(final MonkeyAttachment<T> attachment) {
        return ((MonkeyAttachmentImpl<T>) attachment).neoAttachment();
    }
}

package top.valrorix.monkeylib538.modded.api.attachment;

import org.jetbrains.annotations.ApiStatus;

/**
 * Grouped attachment type, do not use this directly. Use the group's API directly instead.
 *
 * @param <T> the type of the attachment
 */
@ApiStatus.NonExtendable
public interface MonkeyAttachment<T> {
}

package top.valrorix.monkeylib538.common.api.text;

import net.minecraft.network.chat.Style;

import org.jetbrains.annotations.ApiStatus;

/**
 * Represents the style of a {@link MonkeyText}
 */
@ApiStatus.NonExtendable
public interface MonkeyStyle {
    /** Vanilla style representation */
    Style vanilla();
}

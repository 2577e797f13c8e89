package top.valrorix.monkeylib538.common.impl.text;

import net.minecraft.network.chat.Style;

import top.valrorix.monkeylib538.common.api.text.MonkeyStyle;

/**
 * Wraps a vanilla style, which is immutable, so the wrapper is too.
 */
public record MonkeyStyleImpl(Style vanilla) implements MonkeyStyle {
}

/*
 * Checks MonkeyText against the vanilla Component it wraps: each way of building a text must
 * render the expected string, and a style taken from one text must carry over to another through
 * both setStyle and style.
 */
package top.valrorix.monkeylib538;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;

import org.junit.jupiter.api.Test;

import top.valrorix.monkeylib538.common.api.text.MonkeyText;

class TextTest {
    @Test
    void textsAreBuiltFormattedAndAppended() {
        MutableComponent vanilla = Component.literal("copied");
        MonkeyText copy = MonkeyText.of((Component) vanilla).append(MonkeyText.of("!"));
        // Each {} takes the next argument in order, and a null argument renders as the word null;
        // the last entry expects plain "copied", so appending to the copy must leave the vanilla
        // component unchanged.
        assertEquals(List.of("plain", "", "one 1", "two 1 2", "many a null c", "copied!", "copied"), List.of(MonkeyText.of("plain"), MonkeyText.empty(),
                MonkeyText.of("one {}", 1), MonkeyText.of("two {} {}", 1, 2), MonkeyText.of("many {} {} {}", "a", null, "c"), copy, MonkeyText.of(vanilla)).stream().map(text -> text.vanilla().getString()).toList());
    }

    @Test
    void oneTextsStyleCarriesToAnother() {
        MonkeyText bold = MonkeyText.of(Component.literal("bold").setStyle(Style.EMPTY.withBold(true)));
        assertEquals(List.of(true, true), List.of(MonkeyText.of("set").setStyle(bold.getStyle()).vanilla().getStyle().isBold(),
                MonkeyText.of("styled").style(style -> bold.getStyle()).vanilla().getStyle().isBold()));
    }
}

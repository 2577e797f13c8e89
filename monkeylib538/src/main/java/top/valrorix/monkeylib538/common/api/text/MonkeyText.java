package top.valrorix.monkeylib538.common.api.text;

import java.util.function.UnaryOperator;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.Contract;
import org.jspecify.annotations.Nullable;

import top.valrorix.monkeylib538.common.MonkeyLib538Common;
import top.valrorix.offsetutils538.api.text.ArgReplacer;

/**
 * Represents a Minecraft text element with help from MonkeyLib538 APIs
 */
@ApiStatus.NonExtendable
public interface MonkeyText {
    /** Vanilla text representation */
    MutableComponent vanilla();

    /**
     * Appends other text element to this one
     * @param other Another text element
     * @return This element
     */
    @Contract("_->this")
    MonkeyText append(MonkeyText other);

    /**
     * Retrieve a new MonkeyStyle object for this text
     * @return A style object from this text
     */
    @Contract("->new")
    MonkeyStyle getStyle();

    /**
     * Modifies the style of this text element
     * @param style An object with the style to be applied
     * @return This element
     */
    @Contract("_->this")
    MonkeyText setStyle(MonkeyStyle style);

    /**
     * Modifies the style of this text element
     * @param styleModifier A {@link UnaryOperator} which takes the current style and returns a modified one
     * @return This element
     */
    @Contract("_->this")
    default MonkeyText style(UnaryOperator<MonkeyStyle> styleModifier) {
        // getStyle returns a new object, so the operator may change or replace it freely. Nothing
        // applies to this text until setStyle receives the result.
        return this.setStyle(styleModifier.apply(this.getStyle()));
    }

    /**
     * @return An empty text element
     */
    static MonkeyText empty(){
        return Provider.INSTANCE.empty();
    }

    /**
     * @param vanilla A vanilla text element, in the form of a {@link MutableComponent}
     * @return A new MonkeyLib538 text element, containing the same information as the vanilla one
     */
    static MonkeyText of(MutableComponent vanilla) {
        return Provider.INSTANCE.of(vanilla);
    }

    /**
     * @param vanilla A vanilla text element, in the form of a {@link Component}, will be copied to mutable
     * @return A new MonkeyLib538 text element, containing the same information as the vanilla one
     */
    static MonkeyText of(Component vanilla) {
        // Provider needs a MutableComponent, so the Component is copied rather than cast.
        return MonkeyText.of(vanilla.copy());
    }

    /**
     * @param literal The text to be converted into vanilla text
     * @return A new MonkeyLib538 text element, containing the given text
     */
    static MonkeyText of(String literal) {
        return Provider.INSTANCE.of(literal);
    }

    /**
     * @param format       A raw string with {} in it - args are applied through {@link ArgReplacer}
     * @param replacement1 Replacement to be used instead of the first {}
     * @return Text based on the format string
     */
    static MonkeyText of(String format, @Nullable Object replacement1) {
        // A lone null replacement resolves to this overload, so it counts as one null argument and
        // not as a null args array.
        return MonkeyText.of(ArgReplacer.replaceArgs(format, replacement1));
    }

    /**
     * @param format       A raw string with {} in it - args are applied through {@link ArgReplacer}
     * @param replacement1 Replacement to be used instead of the first {}
     * @param replacement2 Replacement to be used instead of the second {}
     * @return Text based on the format string
     */
    static MonkeyText of(String format, @Nullable Object replacement1, @Nullable Object replacement2) {
        // Fixed two-argument form; it avoids building a varargs array for the common case.
        return MonkeyText.of(ArgReplacer.replaceArgs(format, replacement1, replacement2));
    }

    /**
     * @param format A raw string with {} in it - args are applied through {@link ArgReplacer}
     * @param args   An array of args, to be used instead of each {}'s
     * @return Text based on the format string
     */
    static MonkeyText of(String format, @Nullable Object... args) {
        return MonkeyText.of(ArgReplacer.replaceArgs(format, args));
    }

    /**
     * Loaded once; empty and both of factories delegate to it.
     */
    @ApiStatus.Internal
    interface Provider {
        Provider INSTANCE = MonkeyLib538Common.load(Provider.class);

        MonkeyText of(String literal);

        MonkeyText of(MutableComponent text);

        MonkeyText empty();
    }
}

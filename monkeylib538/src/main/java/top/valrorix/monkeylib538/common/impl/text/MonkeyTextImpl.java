/*
 * Wraps a mutable Minecraft chat component as a MonkeyText, with a provider that builds wrappers
 * from plain strings, existing components or an empty component.
 */
package top.valrorix.monkeylib538.common.impl.text;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

import top.valrorix.monkeylib538.common.api.text.MonkeyStyle;
import top.valrorix.monkeylib538.common.api.text.MonkeyText;

public record MonkeyTextImpl(MutableComponent vanilla) implements MonkeyText {

	@Override
	public MonkeyText append(MonkeyText other) {
		// Mutates this wrapper's component in place and returns the same instance, so chained
		// calls all edit one component.
		this.vanilla().append(other.vanilla());
		return this;
	}

	@Override
	public MonkeyStyle getStyle() {
		// Each call wraps the component's current style in a new MonkeyStyleImpl.
		return new MonkeyStyleImpl(this.vanilla().getStyle());
	}

	@Override
	public MonkeyText setStyle(MonkeyStyle style) {
		this.vanilla().setStyle(style.vanilla());
		return this;
	}

	public static final class ProviderImpl implements Provider {
		@Override
		public MonkeyText of(String text) {
			return new MonkeyTextImpl(Component.literal(text));
		}

		@Override
		public MonkeyText of(MutableComponent vanilla) {
			return new MonkeyTextImpl(vanilla);
		}

		@Override
		public MonkeyText empty() {
			return new MonkeyTextImpl(Component.empty());
		}
	}
}

/*
 * Adapts the library's creative tab builder onto a vanilla CreativeModeTab.Builder. Each setter
 * forwards to the wrapped builder and returns this for chaining, and build returns the vanilla
 * tab. The display items callback is wrapped so that it receives an OutputImpl, which turns the
 * library's Output calls and TabVisibility values into their vanilla counterparts. ProviderImpl
 * hands out builders, each around its own new vanilla builder.
 */
package top.valrorix.monkeylib538.neoforge.impl.creativetab;

import java.util.Collection;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

import top.valrorix.monkeylib538.modded.api.creativetab.CreativeTabApi.MonkeyCreativeTabBuilder;

/**
 * Returning this works because all state lives in the wrapped mutable vanilla builder; the
 * record's own field is never reassigned.
 */
public record MonkeyCreativeTabBuilderImpl(CreativeModeTab.Builder builder) implements MonkeyCreativeTabBuilder {
    @Override
    public MonkeyCreativeTabBuilder title(Component title) {
        this.builder.title(title);
        return this;
    }

    @Override
    public MonkeyCreativeTabBuilder icon(Supplier<ItemStack> iconGenerator) {
        this.builder.icon(iconGenerator);
        return this;
    }

    @Override
    public MonkeyCreativeTabBuilder displayItems(BiConsumer<CreativeModeTab.ItemDisplayParameters, Output> displayItemsGenerator) {
        // The callback is not run here; the vanilla builder invokes it later with its own output,
        // and each invocation gets a new OutputImpl wrapping that output.
        this.builder.displayItems((parameters, output) -> displayItemsGenerator.accept(parameters, new OutputImpl(output)));
        return this;
    }

    @Override
    public MonkeyCreativeTabBuilder alignedRight() {
        this.builder.alignedRight();
        return this;
    }

    @Override
    public MonkeyCreativeTabBuilder hideTitle() {
        this.builder.hideTitle();
        return this;
    }

    @Override
    public MonkeyCreativeTabBuilder noScrollBar() {
        this.builder.noScrollBar();
        return this;
    }

    @Override
    public MonkeyCreativeTabBuilder backgroundTexture(Identifier backgroundTexture) {
        this.builder.backgroundTexture(backgroundTexture);
        return this;
    }

    @Override
    public CreativeModeTab build() {
        return this.builder.build();
    }

    /**
     * Forwards each accept overload to the vanilla output, and the overloads that take a
     * collection go to acceptAll.
     */
    private record OutputImpl(CreativeModeTab.Output vanilla) implements Output {
        @Override
        public void accept(ItemStack stack, TabVisibility tabVisibility) {
            this.vanilla.accept(stack, toVanilla(tabVisibility));
        }

        @Override
        public void accept(ItemStack stack) {
            this.vanilla.accept(stack);
        }

        @Override
        public void accept(ItemLike item, TabVisibility tabVisibility) {
            this.vanilla.accept(item, toVanilla(tabVisibility));
        }

        @Override
        public void accept(ItemLike item) {
            this.vanilla.accept(item);
        }

        @Override
        public void accept(Collection<ItemStack> stacks, TabVisibility tabVisibility) {
            this.vanilla.acceptAll(stacks, toVanilla(tabVisibility));
        }

        @Override
        public void accept(Collection<ItemStack> stacks) {
            this.vanilla.acceptAll(stacks);
        }

        /**
         * The switch expression has no default, so it compiles only while it names every constant
         * of the library's enum.
         */
        private static CreativeModeTab.TabVisibility toVanilla(TabVisibility tabVisibility) {
            return switch (tabVisibility) {
                case PARENT_AND_SEARCH_TABS -> CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS;
                case PARENT_TAB_ONLY -> CreativeModeTab.TabVisibility.PARENT_TAB_ONLY;
                case SEARCH_TAB_ONLY -> CreativeModeTab.TabVisibility.SEARCH_TAB_ONLY;
            };
        }
    }

    public static final class ProviderImpl implements Provider {
        @Override
        public MonkeyCreativeTabBuilderImpl get() {
            // Each call starts from a new vanilla builder, so two builders from this provider
            // share no state.
            return new MonkeyCreativeTabBuilderImpl(CreativeModeTab.builder());
        }
    }
}

// Stand-in for Minecraft, with NeoForge's builder (neither can be had here): a tab and its
// ordered entries with their visibility.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    public final Component displayName;
    public final Supplier<ItemStack> iconGenerator;
    public final boolean alignedRight;
    public final boolean showTitle;
    public final boolean canScroll;
    public final Identifier backgroundTexture;
    private final DisplayItemsGenerator displayItemsGenerator;
    private final List<Entry> displayItems = new ArrayList<>();

    private CreativeModeTab(Builder builder) {
        this.displayName = builder.displayName;
        this.iconGenerator = builder.iconGenerator;
        this.alignedRight = builder.alignedRight;
        this.showTitle = builder.showTitle;
        this.canScroll = builder.canScroll;
        this.backgroundTexture = builder.backgroundTexture;
        this.displayItemsGenerator = builder.displayItemsGenerator;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Runs the tab's generator, as the game does before it shows the tab. */
    public void buildContents(ItemDisplayParameters parameters) {
        displayItems.clear();
        // Every stack is kept in one list with its visibility, duplicates included; the game
        // splits parent-tab and search-tab items and throws on a stack already in the parent tab.
        displayItemsGenerator.accept(parameters, (stack, visibility) -> displayItems.add(new Entry(stack, visibility)));
    }

    public List<Entry> getDisplayItems() {
        return displayItems;
    }

    public int indexOf(ItemLike item) {
        for (int i = 0; i < displayItems.size(); i++) {
            if (displayItems.get(i).stack().getItem() == item.asItem()) return i;
        }
        throw new IllegalArgumentException(item.asItem().getDescriptionId() + " is not in the tab");
    }

    public record Entry(ItemStack stack, TabVisibility visibility) {
    }

    /**
     * Only the permission flag is modelled; the game's parameters also carry the enabled features
     * and a registry lookup.
     */
    public record ItemDisplayParameters(boolean hasPermissions) {
    }

    @FunctionalInterface
    public interface DisplayItemsGenerator {
        void accept(ItemDisplayParameters parameters, Output output);
    }

    @FunctionalInterface
    public interface Output {
        void accept(ItemStack stack, TabVisibility visibility);

        default void accept(ItemStack stack) {
            accept(stack, TabVisibility.PARENT_AND_SEARCH_TABS);
        }

        default void accept(ItemLike item, TabVisibility visibility) {
            accept(new ItemStack(item), visibility);
        }

        default void accept(ItemLike item) {
            accept(new ItemStack(item));
        }

        default void acceptAll(Collection<ItemStack> stacks, TabVisibility visibility) {
            stacks.forEach(stack -> accept(stack, visibility));
        }

        default void acceptAll(Collection<ItemStack> stacks) {
            acceptAll(stacks, TabVisibility.PARENT_AND_SEARCH_TABS);
        }
    }

    public enum TabVisibility {
        PARENT_AND_SEARCH_TABS, PARENT_TAB_ONLY, SEARCH_TAB_ONLY
    }

    public static class Builder {
        private Component displayName = Component.empty();
        /**
         * No default icon here, so it stays null unless set; the game's builder defaults to an
         * empty stack.
         */
        private Supplier<ItemStack> iconGenerator;
        private DisplayItemsGenerator displayItemsGenerator = (parameters, output) -> {};
        private boolean alignedRight;
        private boolean showTitle = true;
        private boolean canScroll = true;
        private Identifier backgroundTexture;

        public Builder title(Component displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder icon(Supplier<ItemStack> iconGenerator) {
            this.iconGenerator = iconGenerator;
            return this;
        }

        public Builder displayItems(DisplayItemsGenerator displayItemsGenerator) {
            this.displayItemsGenerator = displayItemsGenerator;
            return this;
        }

        public Builder alignedRight() {
            this.alignedRight = true;
            return this;
        }

        public Builder hideTitle() {
            this.showTitle = false;
            return this;
        }

        public Builder noScrollBar() {
            this.canScroll = false;
            return this;
        }

        public Builder backgroundTexture(Identifier backgroundTexture) {
            this.backgroundTexture = backgroundTexture;
            return this;
        }

        public CreativeModeTab build() {
            return new CreativeModeTab(this);
        }
    }
}

/*
 * Applies the library's tab entry operations to a NeoForge BuildCreativeModeTabContentsEvent.
 * Stacks go after or before an anchor item's default stack, or are appended to the tab, and the
 * library's visibility value is converted to the vanilla one for each stack.
 */
package top.valrorix.monkeylib538.neoforge.impl.creativetab;

import java.util.Collection;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

import top.valrorix.monkeylib538.modded.api.creativetab.CreativeTabApi.MonkeyCreativeTabBuilder;
import top.valrorix.monkeylib538.modded.api.creativetab.CreativeTabApi.MonkeyCreativeTabEntries;

public record NeoforgeCreativeTabEntries(BuildCreativeModeTabContentsEvent event) implements MonkeyCreativeTabEntries {
    @Override
    public void addAfter(ItemLike after, MonkeyCreativeTabBuilder.TabVisibility visibility, Collection<ItemStack> newStacks) {
        // Each stack is inserted after the one before it, starting at the anchor item's default
        // stack, so [a, b] keeps its order: anchor, a, b.
        ItemStack previous = after.asItem().getDefaultInstance();
        // An empty collection inserts nothing.
        for (ItemStack stack: newStacks) {
            event.insertAfter(previous, stack, asVanilla(visibility));
            previous = stack;
        }
    }

    @Override
    public void addBefore(ItemLike before, MonkeyCreativeTabBuilder.TabVisibility visibility, Collection<ItemStack> newStacks) {
        // Every stack goes directly before the same anchor, so [a, b] ends as a, b, anchor: each
        // later stack lands between the earlier ones and the anchor.
        for (ItemStack stack: newStacks) {
            event.insertBefore(before.asItem().getDefaultInstance(), stack, asVanilla(visibility));
        }
    }

    @Override
    public void add(MonkeyCreativeTabBuilder.TabVisibility visibility, Collection<ItemStack> newStacks) {
        for (ItemStack stack: newStacks) {
            // Appends in the collection's iteration order.
            event.accept(stack, asVanilla(visibility));
        }
    }

    private static CreativeModeTab.TabVisibility asVanilla(MonkeyCreativeTabBuilder.TabVisibility tabVisibility) {
        return switch (tabVisibility) {
            case PARENT_AND_SEARCH_TABS -> CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS;
            case PARENT_TAB_ONLY -> CreativeModeTab.TabVisibility.PARENT_TAB_ONLY;
            case SEARCH_TAB_ONLY -> CreativeModeTab.TabVisibility.SEARCH_TAB_ONLY;
        };
    }
}

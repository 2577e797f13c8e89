// Stand-in for Fabric API (the loader can't be had here): edits a tab's ordered entries.
package net.fabricmc.fabric.api.creativetab.v1;

import java.util.Collection;
import java.util.List;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class FabricCreativeModeTabOutput implements CreativeModeTab.Output {
    private final CreativeModeTab tab;

    public FabricCreativeModeTabOutput(CreativeModeTab tab) {
        this.tab = tab;
    }

    @Override
    public void accept(ItemStack stack, CreativeModeTab.TabVisibility visibility) {
        // Every visibility lands in one display list here; Fabric keeps parent-tab and search-tab
        // stacks apart and uses the visibility to choose between them.
        tab.getDisplayItems().add(new CreativeModeTab.Entry(stack, visibility));
    }

    public void addAfter(ItemLike after, Collection<ItemStack> newStacks, CreativeModeTab.TabVisibility visibility) {
        tab.getDisplayItems().addAll(tab.indexOf(after) + 1, entries(newStacks, visibility));
    }

    public void addBefore(ItemLike before, Collection<ItemStack> newStacks, CreativeModeTab.TabVisibility visibility) {
        tab.getDisplayItems().addAll(tab.indexOf(before), entries(newStacks, visibility));
    }

    private static List<CreativeModeTab.Entry> entries(Collection<ItemStack> stacks, CreativeModeTab.TabVisibility visibility) {
        return stacks.stream().map(stack -> new CreativeModeTab.Entry(stack, visibility)).toList();
    }
}

// Stand-in for NeoForge (the loader can't be had here): edits a tab's ordered entries.
package net.neoforged.neoforge.event;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;

public class BuildCreativeModeTabContentsEvent extends Event implements CreativeModeTab.Output {
    private final CreativeModeTab tab;
    private final ResourceKey<CreativeModeTab> tabKey;

    public BuildCreativeModeTabContentsEvent(CreativeModeTab tab, ResourceKey<CreativeModeTab> tabKey) {
        this.tab = tab;
        this.tabKey = tabKey;
    }

    public CreativeModeTab getTab() {
        return tab;
    }

    public ResourceKey<CreativeModeTab> getTabKey() {
        return tabKey;
    }

    @Override
    public void accept(ItemStack stack, CreativeModeTab.TabVisibility visibility) {
        tab.getDisplayItems().add(new CreativeModeTab.Entry(stack, visibility));
    }

    /** Puts the new entry directly after the existing one. */
    public void insertAfter(ItemStack existing, ItemStack newEntry, CreativeModeTab.TabVisibility visibility) {
        tab.getDisplayItems().add(tab.indexOf(existing.getItem()) + 1, new CreativeModeTab.Entry(newEntry, visibility));
    }

    /** Puts the new entry directly before the existing one. */
    public void insertBefore(ItemStack existing, ItemStack newEntry, CreativeModeTab.TabVisibility visibility) {
        tab.getDisplayItems().add(tab.indexOf(existing.getItem()), new CreativeModeTab.Entry(newEntry, visibility));
    }
}

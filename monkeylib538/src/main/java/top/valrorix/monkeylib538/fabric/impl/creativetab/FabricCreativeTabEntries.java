package top.valrorix.monkeylib538.fabric.impl.creativetab;

import java.util.Collection;

import net.fabricmc.fabric.api.creativetab.v1.FabricCreativeModeTabOutput;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

import top.valrorix.monkeylib538.modded.api.creativetab.CreativeTabApi.MonkeyCreativeTabBuilder;
import top.valrorix.monkeylib538.modded.api.creativetab.CreativeTabApi.MonkeyCreativeTabEntries;

/**
 * Adapts a Fabric tab output to the library's entry API. The output inserts a whole collection at
 * once, so stacks keep the order they were given in.
 */
public record FabricCreativeTabEntries(FabricCreativeModeTabOutput output) implements MonkeyCreativeTabEntries {
    @Override
    public void addAfter(ItemLike after, MonkeyCreativeTabBuilder.TabVisibility visibility, Collection<ItemStack> newStacks) {
        output.addAfter(after, newStacks, asVanilla(visibility));
    }

    @Override
    public void addBefore(ItemLike before, MonkeyCreativeTabBuilder.TabVisibility visibility, Collection<ItemStack> newStacks) {
        output.addBefore(before, newStacks, asVanilla(visibility));
    }

    @Override
    public void add(MonkeyCreativeTabBuilder.TabVisibility visibility, Collection<ItemStack> newStacks) {
        output.acceptAll(newStacks, asVanilla(visibility));
    }

    /**
     * Both enums name their constants alike.
     */
    private static CreativeModeTab.TabVisibility asVanilla(MonkeyCreativeTabBuilder.TabVisibility tabVisibility) {
        return CreativeModeTab.TabVisibility.valueOf(tabVisibility.name());
    }
}

// Stand-in for Minecraft (the game can't be had here): the item of a block.
package net.minecraft.world.item;

import java.util.Map;

import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
    }

    public Block getBlock() {
        return block;
    }

    public void registerBlocks(Map<Block, Item> blockToItemMap, Item item) {
        blockToItemMap.put(block, item);
    }

    @Override
    public String getDescriptionId() {
        return properties.blockDescriptionPrefix ? block.getDescriptionId() : super.getDescriptionId();
    }
}

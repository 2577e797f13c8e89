// Stand-in for Minecraft (the game can't be had here).
package net.minecraft.world.level.block;

import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Block extends BlockBehaviour implements ItemLike {
    public Block(Properties properties) {
        super(properties);
    }

    /** The item registered for this block, or null. */
    @Override
    public Item asItem() {
        return Item.BY_BLOCK.get(this);
    }

    public FeatureFlagSet requiredFeatures() {
        return FeatureFlagSet.of();
    }

    public String getDescriptionId() {
        return "block." + properties.id.location().getNamespace() + "." + properties.id.location().getPath();
    }
}

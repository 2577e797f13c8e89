// Stand-in for Minecraft (the game can't be had here).
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
    /** Which item each block resolves to. */
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    protected final Properties properties;

    public Item(Properties properties) {
        // Properties without an id are accepted here and fail only in getDescriptionId; the game's
        // constructor throws.
        this.properties = properties;
    }

    @Override
    public Item asItem() {
        return this;
    }

    public ItemStack getDefaultInstance() {
        return new ItemStack(this);
    }

    public String getDescriptionId() {
        return "item." + properties.id.location().getNamespace() + "." + properties.id.location().getPath();
    }

    public static class Properties {
        public ResourceKey<Item> id;
        public boolean blockDescriptionPrefix;
        public FeatureFlagSet requiredFeatures = FeatureFlagSet.of();

        public Properties setId(ResourceKey<Item> id) {
            this.id = id;
            return this;
        }

        public Properties useBlockDescriptionPrefix() {
            this.blockDescriptionPrefix = true;
            return this;
        }

        public Properties requiredFeatures(FeatureFlagSet requiredFeatures) {
            this.requiredFeatures = requiredFeatures;
            return this;
        }
    }
}

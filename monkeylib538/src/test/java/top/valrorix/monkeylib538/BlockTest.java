/*
 * Exercises three block helpers, reading the built objects' fields directly. BlockPropertiesApi
 * sets an emissive-rendering predicate on block properties. BlockEntityTypeBuilder gathers blocks,
 * the op-only NBT flag and a factory into a BlockEntityType. RegistryApi places blocks, items and
 * block items into the built-in registries under their keys.
 */
package top.valrorix.monkeylib538;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.junit.jupiter.api.Test;

import top.valrorix.monkeylib538.modded.api.block.BlockPropertiesApi;
import top.valrorix.monkeylib538.modded.api.block.entity.BlockEntityTypeBuilder;
import top.valrorix.monkeylib538.modded.api.registry.RegistryApi;

class BlockTest {
    @Test
    void emissiveRenderingSetsThePredicate() {
        Predicate<BlockState> emissive = state -> true;
        // assertSame shows the predicate instance itself is stored, not wrapped or copied.
        assertSame(emissive, BlockPropertiesApi.emissiveRendering(BlockBehaviour.Properties.of(), emissive).emissiveRendering);
    }

    @Test
    void blockEntityTypeHoldsEachBlockOnceTheFlagAndTheFactory() {
        Block a = new Block(BlockBehaviour.Properties.of()), b = new Block(BlockBehaviour.Properties.of()), c = new Block(BlockBehaviour.Properties.of());
        // Blocks arrive as a, b, then b, c, a, and c again; the valid blocks come out as a, b, c,
        // so duplicates are dropped and first-seen order is kept.
        BlockEntityType<BlockEntity> type = BlockEntityTypeBuilder.<BlockEntity>create((pos, state) -> new BlockEntity(null, pos, state), a, b)
                .addBlock(b).addBlocks(c, a).addBlocks(List.of(c)).setOnlyOpCanSetNbt(true).build();

        assertEquals(List.of(a, b, c), List.copyOf(type.getValidBlocks()));
        assertEquals(true, type.onlyOpCanSetNbt());
        // The factory receives exactly the position and state passed to create, as the entity's
        // fields show.
        BlockEntity entity = type.create(new BlockPos(1, 2, 3), new BlockState(c));
        assertEquals(List.of(new BlockPos(1, 2, 3), new BlockState(c)), List.of(entity.pos, entity.state));
    }

    @Test
    void registeredBlocksAndItemsStandUnderTheirIdsAndTheBlockResolvesToItsItem() {
        ResourceKey<Block> blockId = ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("monkeytest", "stone"));
        ResourceKey<Item> itemId = ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("monkeytest", "stick"));
        ResourceKey<Item> blockItemId = ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("monkeytest", "stone_item"));
        // The description ids checked below are built from the registry key's namespace and path,
        // so the key's id reaches the constructed block and item.
        Block block = RegistryApi.registerBlock(blockId, Block::new, BlockBehaviour.Properties.of());
        Item item = RegistryApi.registerItem(itemId, Item::new, new Item.Properties());
        // This overload takes a Block and yields a BlockItem linked both ways to it; its
        // description id is the block's "block.monkeytest.stone", not one derived from its own key
        // "stone_item".
        BlockItem blockItem = RegistryApi.registerItem(blockItemId, block, new Item.Properties());

        assertEquals(List.of(block, item, blockItem), List.of(BuiltInRegistries.BLOCK.getValue(blockId), BuiltInRegistries.ITEM.getValue(itemId), BuiltInRegistries.ITEM.getValue(blockItemId)));
        assertEquals(List.of(blockItem, block), List.of(block.asItem(), blockItem.getBlock()));
        assertEquals(List.of("block.monkeytest.stone", "item.monkeytest.stick", "block.monkeytest.stone"), List.of(block.getDescriptionId(), item.getDescriptionId(), blockItem.getDescriptionId()));
    }
}

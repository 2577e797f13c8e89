package top.valrorix.monkeylib538.modded.api.registry;

import java.util.function.Function;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

import org.jetbrains.annotations.ApiStatus;

import top.valrorix.monkeylib538.common.MonkeyLib538Common;

/**
 * Implementations come from MonkeyLib538Common.load; callers use the static helpers and never
 * implement this interface themselves.
 */
@ApiStatus.NonExtendable
public interface RegistryApi {
	/**
	 * Resolved once, when the interface is first initialized; every static helper delegates to it.
	 */
	@ApiStatus.Internal
	RegistryApi INSTANCE = MonkeyLib538Common.load(RegistryApi.class);

	/**
	 * Register block.
	 *
	 * @param id           Identifier
	 * @param blockFactory Block Factory
	 * @param properties   Block properties
	 * @return Block
	 */
	static <T extends Block> T registerBlock(ResourceKey<Block> id, Function<BlockBehaviour.Properties, T> blockFactory, BlockBehaviour.Properties properties) {
		return INSTANCE.registerBlockImpl(id, blockFactory, properties);
	}

	/**
	 * Register item.
	 *
	 * @param id          Identifier
	 * @param itemFactory Item Factory
	 * @param properties  Item properties
	 * @return ItemLike
	 */
	static <T extends Item> T registerItem(ResourceKey<Item> id, Function<Item.Properties, T> itemFactory, Item.Properties properties) {
		return INSTANCE.registerItemImpl(id, itemFactory, properties);
	}

	/**
	 * Register BlockItem.
	 *
	 * @param id         Identifier
	 * @param block      Block
	 * @param properties Item properties
	 * @return ItemLike
	 */
	static BlockItem registerItem(ResourceKey<Item> id, Block block, Item.Properties properties) {
		// Sets the block description prefix and copies the block's required features onto the
		// properties, so the item uses the block's name key and is gated by the same features.
		return registerItem(id, p -> new BlockItem(block, p), properties.useBlockDescriptionPrefix().requiredFeatures(block.requiredFeatures()));
	}

	/**
	 * Target of registerBlock, not meant to be called directly.
	 */
	@ApiStatus.Internal
	<T extends Block> T registerBlockImpl(ResourceKey<Block> id, Function<BlockBehaviour.Properties, T> blockFactory, BlockBehaviour.Properties properties);

	/**
	 * Target of both registerItem overloads.
	 */
	@ApiStatus.Internal
	<T extends Item> T registerItemImpl(ResourceKey<Item> id, Function<Item.Properties, T> itemFactory, Item.Properties properties);
}

/*
 * Registers blocks and items into Minecraft's built-in registries on behalf of RegistryApi. The
 * resource key is set on the properties before the factory builds the object, so the object is
 * created already knowing its id. Block items are also recorded in the block-to-item map before
 * the item itself is registered.
 */
package top.valrorix.monkeylib538.modded.impl.registry;

import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

import top.valrorix.monkeylib538.modded.api.registry.RegistryApi;

public final class RegistryApiImpl implements RegistryApi {
	@Override
	public <T extends Block> T registerBlockImpl(ResourceKey<Block> id, Function<BlockBehaviour.Properties, T> blockFactory, BlockBehaviour.Properties properties) {
		//noinspection DataFlowIssue
		return Registry.register(BuiltInRegistries.BLOCK, id, blockFactory.apply(properties.setId(id)));
	}

	@Override
	public <T extends Item> T registerItemImpl(ResourceKey<Item> id, Function<Item.Properties, T> itemFactory, Item.Properties properties) {
		//noinspection DataFlowIssue
		T item = itemFactory.apply(properties.setId(id));

		// A BlockItem is added to Item.BY_BLOCK so that a lookup from its block finds this item,
		// while plain items skip this step.
		if (item instanceof BlockItem blockItem) {
			blockItem.registerBlocks(Item.BY_BLOCK, item);
		}

		//noinspection DataFlowIssue
		return Registry.register(BuiltInRegistries.ITEM, id, item);
	}
}

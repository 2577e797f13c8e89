package top.valrorix.monkeylib538.modded.api.creativetab;

import java.util.Arrays;
import java.util.Collection;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

import org.jetbrains.annotations.ApiStatus;

import top.valrorix.monkeylib538.modded.impl.creativetab.ItemGroupApiImpl;
import top.valrorix.offsetutils538.api.event.Event;

@SuppressWarnings("unused")
public final class CreativeTabApi {
	private CreativeTabApi() {}

	/**
	 * Keys for the vanilla tabs in the default namespace, for passing to modifyEntries.
	 */
	public static final ResourceKey<CreativeModeTab> BUILDING_BLOCKS = ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.withDefaultNamespace("building_blocks"));
	public static final ResourceKey<CreativeModeTab> COLORED_BLOCKS = ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.withDefaultNamespace("colored_blocks"));
	public static final ResourceKey<CreativeModeTab> NATURAL_BLOCKS = ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.withDefaultNamespace("natural_blocks"));
	public static final ResourceKey<CreativeModeTab> FUNCTIONAL_BLOCKS = ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.withDefaultNamespace("functional_blocks"));
	public static final ResourceKey<CreativeModeTab> REDSTONE_BLOCKS = ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.withDefaultNamespace("redstone_blocks"));
	public static final ResourceKey<CreativeModeTab> TOOLS_AND_UTILITIES = ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.withDefaultNamespace("tools_and_utilities"));
	public static final ResourceKey<CreativeModeTab> COMBAT = ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.withDefaultNamespace("combat"));
	public static final ResourceKey<CreativeModeTab> FOOD_AND_DRINKS = ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.withDefaultNamespace("food_and_drinks"));
	public static final ResourceKey<CreativeModeTab> INGREDIENTS = ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.withDefaultNamespace("ingredients"));
	public static final ResourceKey<CreativeModeTab> SPAWN_EGGS = ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.withDefaultNamespace("spawn_eggs"));
	public static final ResourceKey<CreativeModeTab> OP_BLOCKS = ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.withDefaultNamespace("op_blocks"));

	/**
	 * Fires for every tab. Handlers run in the order the event holds them, each getting the same
	 * tab and entries.
	 */
	public static final Event<ModifyAllEntries> MODIFY_ALL_ENTRIES = Event.createEvent(ModifyAllEntries.class, handlers -> (group, entries) -> {
		for (ModifyAllEntries handler : handlers) {
			handler.modify(group, entries);
		}
	});

	/**
	 * The returned event fires only for the tab with this key. The initializer runs it before
	 * MODIFY_ALL_ENTRIES.
	 */
	public static Event<ModifyEntries> modifyEntries(ResourceKey<CreativeModeTab> tabKey) {
		return ItemGroupApiImpl.getOrCreateModifyEntries(tabKey);
	}

	@FunctionalInterface
	public interface ModifyEntries {
		void modify(MonkeyCreativeTabEntries entries);
	}

	@FunctionalInterface
	public interface ModifyAllEntries {
		void modify(CreativeModeTab creativeModeTab, MonkeyCreativeTabEntries entries);
	}

	/**
	 * Instances come from the library; callers use them and do not implement them.
	 */
	@ApiStatus.NonExtendable
	public interface MonkeyCreativeTabEntries {
		/**
		 * Passes a fixed-size list view of the varargs array.
		 */
		default void addAfter(ItemLike after, ItemStack... newStacks) {
			this.addAfter(after, Arrays.asList(newStacks));
		}

		/**
		 * Each item is added as its default stack.
		 */
		default void addAfter(ItemLike after, ItemLike... newItems) {
			this.addAfter(after, Arrays.stream(newItems).map(ItemLike::asItem).map(Item::getDefaultInstance).toList());
		}

		/**
		 * The other addAfter overloads delegate here. The new stacks go after the "after" entry.
		 */
		void addAfter(ItemLike after, Collection<ItemStack> newStacks);

		default void addBefore(ItemLike before, ItemStack... newStacks) {
			this.addBefore(before, Arrays.asList(newStacks));
		}

		default void addBefore(ItemLike before, ItemLike... newItems) {
			this.addBefore(before, Arrays.stream(newItems).map(ItemLike::asItem).map(Item::getDefaultInstance).toList());
		}

		/**
		 * The other addBefore overloads delegate here. The new stacks go before the "before"
		 * entry.
		 */
		void addBefore(ItemLike before, Collection<ItemStack> newStacks);

		default void add(ItemStack... newStacks) {
			this.add(Arrays.asList(newStacks));
		}

		default void add(ItemLike... newItems) {
			this.add(Arrays.stream(newItems).map(ItemLike::asItem).map(Item::getDefaultInstance).toList());
		}

		/**
		 * The other add overloads delegate here, with no anchor item.
		 */
		void add(Collection<ItemStack> newStacks);
	}
}

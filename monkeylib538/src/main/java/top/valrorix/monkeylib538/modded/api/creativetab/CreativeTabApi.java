package top.valrorix.monkeylib538.modded.api.creativetab;

import java.util.Arrays;
import java.util.Collection;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.Contract;

import top.valrorix.monkeylib538.common.MonkeyLib538Common;
import top.valrorix.monkeylib538.common.api.text.MonkeyText;
import top.valrorix.monkeylib538.common.api.text.placeholderapi.PlaceholderText;
import top.valrorix.monkeylib538.modded.impl.creativetab.ItemGroupApiImpl;
import top.valrorix.offsetutils538.api.event.Event;

/**
 * Static holder for tab keys, events and the builder entry point. The private constructor keeps it
 * from being instantiated.
 */
public final class CreativeTabApi {
	private CreativeTabApi() {
	}

	/**
	 * Vanilla creative tabs:
	 * */
	public static final ResourceKey<CreativeModeTab> BUILDING_BLOCKS = ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.withDefaultNamespace("building_blocks"));
	/**
	 * Each of these keys, like the one above, only names a vanilla tab in the default namespace.
	 * ResourceKey.create does not check that such a tab exists.
	 */
	public static final ResourceKey<CreativeModeTab> COLORED_BLOCKS = ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.withDefaultNamespace("colored_blocks"));
	public static final ResourceKey<CreativeModeTab> NATURAL_BLOCKS = ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.withDefaultNamespace("natural_blocks"));
	public static final ResourceKey<CreativeModeTab> FUNCTIONAL_BLOCKS = ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.withDefaultNamespace("functional_blocks"));
	public static final ResourceKey<CreativeModeTab> REDSTONE_BLOCKS = ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.withDefaultNamespace("redstone_blocks"));
	public static final ResourceKey<CreativeModeTab> TOOLS_AND_UTILITIES = ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.withDefaultNamespace("tools_and_utilities"));
	public static final ResourceKey<CreativeModeTab> COMBAT = ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.withDefaultNamespace("combat"));
	public static final ResourceKey<CreativeModeTab> FOOD_AND_DRINKS = ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.withDefaultNamespace("food_and_drinks"));
	public static final ResourceKey<CreativeModeTab> INGREDIENTS = ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.withDefaultNamespace("ingredients"));
	public static final ResourceKey<CreativeModeTab> SPAWN_EGGS = ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.withDefaultNamespace("spawn_eggs"));

	/**
	 * Creative tab for operator blocks.
	 * */
	public static final ResourceKey<CreativeModeTab> OP_BLOCKS = ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.withDefaultNamespace("op_blocks"));

	/**
	 * Get an {@link Event<ModifyEntries>} for modifying the entries of a specific creative tab.
	 *
	 * @param tab The creative tab to modify the entries of.
	 *
	 * @return An {@link Event<ModifyEntries>} fired when modifying this creative-tab's entries.
	 * */
	public static Event<ModifyEntries> modifyEntries(final ResourceKey<CreativeModeTab> tab) {
		// The per-tab event is looked up through ItemGroupApiImpl, so this class holds no per-tab
		// state. Handlers receive only the entries, not the tab.
		return ItemGroupApiImpl.getOrCreateModifyEntries(tab);
	}

	/**
	 * Get an {@link Event<ModifyAllEntries>} fired when modifying <b>ALL</b> creative tabs' entries
	 * */
	public static final Event<ModifyAllEntries> MODIFY_ALL_ENTRIES = Event.createEvent(ModifyAllEntries.class, (handlers) -> (group, entries) -> {
		// Handlers run in the order the event supplies them, each seeing the same tab and entries.
		// An exception from one skips the rest.
		for (ModifyAllEntries handler : handlers) {
			handler.modify(group, entries);
		}
	});

	/**
	 * Get a new {@link MonkeyCreativeTabBuilder}
	 *
	 * @return a new builder
	 * */
	public static MonkeyCreativeTabBuilder builder() {
		// The builder comes from the loaded Provider on every call. Nothing here caches it.
		return MonkeyCreativeTabBuilder.Provider.INSTANCE.get();
	}

	/* Classes */

	@FunctionalInterface
	public interface ModifyEntries {
		void modify(final MonkeyCreativeTabEntries entries);
	}

	@FunctionalInterface
	public interface ModifyAllEntries {
		void modify(final CreativeModeTab group, final MonkeyCreativeTabEntries entries);
	}

	/**
	 * Every overload below funnels into the three abstract methods taking a visibility and a
	 * Collection. Leaving out the visibility means PARENT_AND_SEARCH_TABS.
	 */
	@ApiStatus.NonExtendable
	public interface MonkeyCreativeTabEntries {
		/* addAfter */

		default void addAfter(final ItemLike afterItem, final ItemStack... stacks) {
			// Arrays.asList wraps the varargs array as a fixed-size view rather than copying it. A
			// call with no stacks forwards an empty list.
			addAfter(afterItem, Arrays.asList(stacks));
		}

		default void addAfter(final ItemLike afterItem, final MonkeyCreativeTabBuilder.TabVisibility visibility, final ItemStack... stacks) {
			addAfter(afterItem, visibility, Arrays.asList(stacks));
		}

		/**
		 * Each ItemLike becomes its item's default instance, keeping the argument order. toList
		 * gives an unmodifiable list.
		 */
		default void addAfter(final ItemLike afterItem, final ItemLike... items) {
			addAfter(afterItem, Arrays.stream(items)
					.map(ItemLike::asItem)
					.map(Item::getDefaultInstance)
					.toList());
		}

		default void addAfter(final ItemLike afterItem, final MonkeyCreativeTabBuilder.TabVisibility visibility, final ItemLike... items) {
			addAfter(afterItem, visibility, Arrays.stream(items)
					.map(ItemLike::asItem)
					.map(Item::getDefaultInstance)
					.toList());
		}

		default void addAfter(final ItemLike afterItem, final Collection<ItemStack> stacks) {
			addAfter(afterItem, MonkeyCreativeTabBuilder.TabVisibility.PARENT_AND_SEARCH_TABS, stacks);
		}

		void addAfter(final ItemLike afterItem, final MonkeyCreativeTabBuilder.TabVisibility visibility, final Collection<ItemStack> stacks);

		/* addBefore */

		default void addBefore(final ItemLike beforeItem, final ItemStack... stacks) {
			addBefore(beforeItem, Arrays.asList(stacks));
		}

		default void addBefore(final ItemLike beforeItem, final MonkeyCreativeTabBuilder.TabVisibility visibility, final ItemStack... stacks) {
			addBefore(beforeItem, visibility, Arrays.asList(stacks));
		}

		default void addBefore(final ItemLike beforeItem, final ItemLike... items) {
			addBefore(beforeItem, Arrays.stream(items)
					.map(ItemLike::asItem)
					.map(Item::getDefaultInstance)
					.toList());
		}

		default void addBefore(final ItemLike beforeItem, final MonkeyCreativeTabBuilder.TabVisibility visibility, final ItemLike... items) {
			addBefore(beforeItem, visibility, Arrays.stream(items)
					.map(ItemLike::asItem)
					.map(Item::getDefaultInstance)
					.toList());
		}

		default void addBefore(final ItemLike beforeItem, final Collection<ItemStack> stacks) {
			addBefore(beforeItem, MonkeyCreativeTabBuilder.TabVisibility.PARENT_AND_SEARCH_TABS, stacks);
		}

		void addBefore(final ItemLike beforeItem, final MonkeyCreativeTabBuilder.TabVisibility visibility, final Collection<ItemStack> stacks);

		/* add */

		default void add(final ItemStack... stacks) {
			add(Arrays.asList(stacks));
		}

		default void add(final MonkeyCreativeTabBuilder.TabVisibility visibility, final ItemStack... stacks) {
			add(visibility, Arrays.asList(stacks));
		}

		default void add(final ItemLike... items) {
			add(Arrays.stream(items)
					.map(ItemLike::asItem)
					.map(Item::getDefaultInstance)
					.toList());
		}

		default void add(final MonkeyCreativeTabBuilder.TabVisibility visibility, final ItemLike... items) {
			add(visibility, Arrays.stream(items)
					.map(ItemLike::asItem)
					.map(Item::getDefaultInstance)
					.toList());
		}

		default void add(final Collection<ItemStack> stacks) {
			add(MonkeyCreativeTabBuilder.TabVisibility.PARENT_AND_SEARCH_TABS, stacks);
		}

		void add(final MonkeyCreativeTabBuilder.TabVisibility visibility, final Collection<ItemStack> stacks);
	}

	/**
	 * Every setter returns this same builder, as its Contract states, so calls chain. build
	 * produces the CreativeModeTab.
	 */
	@ApiStatus.NonExtendable
	public interface MonkeyCreativeTabBuilder {
		/**
		 * Set the creative tab title. <b>Cannot</b> be an empty {@link Component}.
		 *
		 * @param title The title {@link Component} for this tab.
		 *
		 * @return this builder
		 * */
		@Contract("_->this")
		MonkeyCreativeTabBuilder title(final Component title);

		/**
		 * Set the creative tab title. <b>Cannot</b> be an empty {@link MonkeyText}.
		 *
		 * @param title The title {@link MonkeyText} for this tab.
		 *
		 * @return this builder
		 * */
		@Contract("_->this")
		default MonkeyCreativeTabBuilder title(final MonkeyText title) {
			// Converted with vanilla() before delegating, so every title overload ends in
			// title(Component).
			return title(title.vanilla());
		}

		/**
		 * Set the creative tab title. <b>Cannot</b> be an empty {@link PlaceholderText}.
		 * <br><b>Is always parsed without passing in a {@link ServerPlayer} or {@link ParserContext}</b>
		 *
		 * @param title The title {@link PlaceholderText} for this tab.
		 *
		 * @return this builder
		 * */
		@Contract("_->this")
		default MonkeyCreativeTabBuilder title(final PlaceholderText title) {
			// Parsing happens when title is called, not each time the tab is displayed.
			return title(title.parse());
		}

		/**
		 * Set a {@link Supplier<ItemStack>} for this creative tab's icon.
		 *
		 * @param iconSupplier The item stack supplier for this tab's icon.
		 *
		 * @return this builder
		 * */
		@Contract("_->this")
		MonkeyCreativeTabBuilder icon(final Supplier<ItemStack> iconSupplier);

		/**
		 * Set a {@link BiConsumer<ItemDisplayParameters, Output>} for this creative tab's display items.
		 *
		 * @param displayItems The display items consumer for this creative tab.
		 *
		 * @return this builder
		 * */
		@Contract("_->this")
		MonkeyCreativeTabBuilder displayItems(final BiConsumer<CreativeModeTab.ItemDisplayParameters, Output> displayItems);

		/**
		 * Sets the tab buttons to be align to the right side.
		 *
		 * @return this builder
		 * */
		@Contract("->this")
		MonkeyCreativeTabBuilder alignedRight();

		/**
		 * Sets the tab title to be hidden.
		 *
		 * @return this builder
		 * */
		@Contract("->this")
		MonkeyCreativeTabBuilder hideTitle();

		/**
		 * Sets the tab to not have a scroll bar.
		 *
		 * @return this builder
		 * */
		@Contract("->this")
		MonkeyCreativeTabBuilder noScrollBar();

		/**
		 * Set a custom texture to be the background texture.
		 *
		 * @param texture The custom texture to be used instead of the default background texture.
		 *
		 * @return this builder
		 * */
		@Contract("_->this")
		MonkeyCreativeTabBuilder backgroundTexture(final Identifier texture);

		/**
		 * Builds the creative tab and returns it
		 * */
		CreativeModeTab build();

		/* Classes */

		@ApiStatus.NonExtendable
		public interface Output {
			void accept(ItemStack stack, TabVisibility visibility);

			void accept(ItemStack stack);

			void accept(ItemLike item, TabVisibility visibility);

			void accept(ItemLike item);

			default void accept(final ItemStack... stacks) {
				accept(Arrays.asList(stacks));
			}

			default void accept(final TabVisibility visibility, final ItemStack... stacks) {
				// The collection overload takes the visibility last, while the varargs overloads
				// take it first.
				accept(Arrays.asList(stacks), visibility);
			}

			/**
			 * Items here become new ItemStack(item) with a count of one, whereas the entries
			 * helpers use getDefaultInstance. The resulting stacks can differ.
			 */
			default void accept(final ItemLike... items) {
				accept(Arrays.stream(items)
								.map(ItemLike::asItem)
								.map(ItemStack::new)
								.toList());
			}

			default void accept(final TabVisibility visibility, final ItemLike... items) {
				accept(Arrays.stream(items)
						.map(ItemLike::asItem)
						.map(ItemStack::new)
						.toList(), visibility);
			}

			void accept(final Collection<ItemStack> stacks);

			void accept(final Collection<ItemStack> stacks, final TabVisibility visibility);
		}

		/**
		 * PARENT_AND_SEARCH_TABS is the visibility the entries helpers use when none is given.
		 */
		public enum TabVisibility {
			PARENT_AND_SEARCH_TABS,
			PARENT_TAB_ONLY,
			SEARCH_TAB_ONLY,
		}

		/* Provider */

		@ApiStatus.Internal
		public interface Provider extends Supplier<MonkeyCreativeTabBuilder> {
			/**
			 * Resolved once when Provider is initialized. builder() calls get on it each time.
			 */
			Provider INSTANCE = MonkeyLib538Common.load(Provider.class);
		}
	}
}

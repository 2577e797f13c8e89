/*
 * Builds a creative tab with CreativeTabApi's builder and checks that each setting lands on the
 * vanilla CreativeModeTab. It also checks that every overload of the display-items output records
 * its stacks in order with the expected visibility. Finally it checks that a Component, a
 * MonkeyText and a PlaceholderText title each resolve to the expected display string.
 */
package top.valrorix.monkeylib538;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Stream;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

import top.valrorix.monkeylib538.common.api.text.MonkeyText;
import top.valrorix.monkeylib538.common.api.text.placeholderapi.PlaceholderText;
import top.valrorix.monkeylib538.modded.api.creativetab.CreativeTabApi;
import top.valrorix.monkeylib538.modded.api.creativetab.CreativeTabApi.MonkeyCreativeTabBuilder.TabVisibility;

class CreativeTabBuilderTest {
    @Test
    void builtTabCarriesEverySettingAndItsDisplayItemsWithTheVisibilityAskedFor() {
        Item a = Hosts.item("a"), b = Hosts.item("b");
        Supplier<ItemStack> icon = () -> new ItemStack(a);
        Identifier texture = Identifier.fromNamespaceAndPath("monkeytest", "background");
        // hideTitle and noScrollBar set showTitle and canScroll to false, as the assertion after
        // the build expects.
        CreativeModeTab tab = CreativeTabApi.builder().title(Component.literal("Monkey")).icon(icon).alignedRight().hideTitle().noScrollBar().backgroundTexture(texture)
                .displayItems((parameters, output) -> {
                    output.accept(new ItemStack(a));
                    output.accept(new ItemStack(b), TabVisibility.PARENT_TAB_ONLY);
                    output.accept(a);
                    output.accept(b, TabVisibility.SEARCH_TAB_ONLY);
                    output.accept(new ItemStack(a), new ItemStack(b));
                    output.accept(TabVisibility.PARENT_TAB_ONLY, new ItemStack(a), new ItemStack(b));
                    output.accept(a, b);
                    output.accept(TabVisibility.SEARCH_TAB_ONLY, a, b);
                    output.accept(List.of(new ItemStack(a)));
                    output.accept(List.of(new ItemStack(b)), TabVisibility.PARENT_TAB_ONLY);
                }).build();

        assertEquals(List.of(icon, true, false, false, texture), List.of(tab.iconGenerator, tab.alignedRight, tab.showTitle, tab.canScroll, tab.backgroundTexture));
        // Display items exist only after buildContents runs the displayItems callback.
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters(true));
        // Each entry is written as the stack's string form followed by its visibility name, in the
        // order the output received them.
        assertEquals(List.of("item.monkeytest.a PARENT_AND_SEARCH_TABS", "item.monkeytest.b PARENT_TAB_ONLY",
                "item.monkeytest.a PARENT_AND_SEARCH_TABS", "item.monkeytest.b SEARCH_TAB_ONLY",
                "item.monkeytest.a PARENT_AND_SEARCH_TABS", "item.monkeytest.b PARENT_AND_SEARCH_TABS",
                "item.monkeytest.a PARENT_TAB_ONLY", "item.monkeytest.b PARENT_TAB_ONLY",
                "item.monkeytest.a PARENT_AND_SEARCH_TABS", "item.monkeytest.b PARENT_AND_SEARCH_TABS",
                "item.monkeytest.a SEARCH_TAB_ONLY", "item.monkeytest.b SEARCH_TAB_ONLY",
                "item.monkeytest.a PARENT_AND_SEARCH_TABS", "item.monkeytest.b PARENT_TAB_ONLY"),
                tab.getDisplayItems().stream().map(entry -> entry.stack() + " " + entry.visibility()).toList());

        // The custom placeholder %who% is replaced by the MonkeyText "Monkey", so the title reads
        // "Tab of Monkey".
        PlaceholderText placeholderTitle = PlaceholderText.Parser.builder().customPlaceholders(Map.of("who", MonkeyText.of("Monkey"))).build().parse("Tab of %who%");
        assertEquals(List.of("Monkey", "Monkey text", "Tab of Monkey"), Stream.of(tab, CreativeTabApi.builder().title(MonkeyText.of("Monkey text")).build(),
                CreativeTabApi.builder().title(placeholderTitle).build()).map(built -> built.displayName.getString()).toList());
    }
}

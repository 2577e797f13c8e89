package top.valrorix.monkeylib538;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.creativetab.v1.FabricCreativeModeTabOutput;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

import org.junit.jupiter.api.Test;

import top.valrorix.monkeylib538.modded.api.creativetab.CreativeTabApi;
import top.valrorix.monkeylib538.modded.api.creativetab.CreativeTabApi.MonkeyCreativeTabBuilder.TabVisibility;

class CreativeTabEntriesTest {
    private static final ResourceKey<CreativeModeTab> KEY = ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.fromNamespaceAndPath("test", "tab"));

    private static Item item(String name) {
        return new Item(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("test", name))));
    }

    private final Item first = item("first");
    private final Item last = item("last");

    /** A tab that the game has filled with two items. */
    private CreativeModeTab tab() {
        CreativeModeTab tab = CreativeModeTab.builder().displayItems((parameters, output) -> {
            output.accept(first);
            output.accept(last);
        }).build();
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
        return tab;
    }

    private static List<String> entries(CreativeModeTab tab) {
        return tab.getDisplayItems().stream().map(entry -> entry.stack() + (entry.visibility() == CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS ? "" : " " + entry.visibility())).toList();
    }

    @Test
    void entriesKeepTheOrderTheyWereGivenInOnBothLoaders() throws Exception {
        CreativeTabApi.modifyEntries(KEY).register(entries -> {
            entries.addAfter(first, item("after1"), item("after2"));
            entries.addBefore(last, item("before1"), item("before2"));
            entries.add(item("added1"), item("added2"));
        });
        CreativeTabApi.MODIFY_ALL_ENTRIES.register((tab, entries) -> entries.addAfter(last, TabVisibility.SEARCH_TAB_ONLY, item("everywhere1"), item("everywhere2")));
        List<String> expected = List.of("item.test.first", "item.test.after1", "item.test.after2", "item.test.before1", "item.test.before2", "item.test.last",
                "item.test.everywhere1 SEARCH_TAB_ONLY", "item.test.everywhere2 SEARCH_TAB_ONLY", "item.test.added1", "item.test.added2");

        CreativeModeTab neoforge = tab();
        Hosts.neoforge().post(new BuildCreativeModeTabContentsEvent(neoforge, KEY));
        assertEquals(expected, entries(neoforge));

        Hosts.fabric();
        CreativeModeTab fabric = Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, KEY, tab());
        CreativeModeTabEvents.MODIFY_OUTPUT_ALL.invoker().accept(fabric, new FabricCreativeModeTabOutput(fabric));
        assertEquals(expected, entries(fabric));
    }
}

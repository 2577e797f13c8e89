/*
 * Checks that entry changes registered through CreativeTabApi, one for a single tab key and one
 * for every tab, produce the same ordered entries on both loaders. On NeoForge they run through
 * BuildCreativeModeTabContentsEvent; on Fabric they run through the MODIFY_OUTPUT_ALL callback.
 * Each loader gets a fresh tab already filled with first and last. The expected list shows where
 * addAfter, addBefore and add place their items.
 */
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
    /**
     * The same key selects the tab for modifyEntries and is given to both loaders' events.
     */
    private static final ResourceKey<CreativeModeTab> KEY = ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.fromNamespaceAndPath("test", "tab"));

    private final Item first = Hosts.item("first");
    private final Item last = Hosts.item("last");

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
        // Default PARENT_AND_SEARCH_TABS entries print with no suffix, so only other visibilities
        // appear in the expected strings.
        return tab.getDisplayItems().stream().map(entry -> entry.stack() + (entry.visibility() == CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS ? "" : " " + entry.visibility())).toList();
    }

    @Test
    void entriesKeepTheOrderTheyWereGivenInOnBothLoaders() throws Exception {
        CreativeTabApi.modifyEntries(KEY).register(entries -> {
            entries.addAfter(first, Hosts.item("after1"), Hosts.item("after2"));
            entries.addBefore(last, Hosts.item("before1"), Hosts.item("before2"));
            entries.add(Hosts.item("added1"), Hosts.item("added2"));
        });
        // Runs for every tab; its items go after last and show only in the search tab.
        CreativeTabApi.MODIFY_ALL_ENTRIES.register((tab, entries) -> entries.addAfter(last, TabVisibility.SEARCH_TAB_ONLY, Hosts.item("everywhere1"), Hosts.item("everywhere2")));
        // Trace: after1 and after2 follow first, before1 and before2 precede last, and the
        // all-tabs items follow last. The keyed handler's added1 and added2 end the list. Items in
        // one call keep their argument order.
        List<String> expected = List.of("item.monkeytest.first", "item.monkeytest.after1", "item.monkeytest.after2", "item.monkeytest.before1", "item.monkeytest.before2", "item.monkeytest.last",
                "item.monkeytest.everywhere1 SEARCH_TAB_ONLY", "item.monkeytest.everywhere2 SEARCH_TAB_ONLY", "item.monkeytest.added1", "item.monkeytest.added2");

        CreativeModeTab neoforge = tab();
        // The NeoForge path posts the build event on the mod bus that Hosts.neoforge set up.
        Hosts.neoforge().post(new BuildCreativeModeTabContentsEvent(neoforge, KEY));
        assertEquals(expected, entries(neoforge));

        Hosts.fabric();
        // The Fabric callback receives the tab without its key, so the tab is registered under KEY
        // in the built-in registry first.
        CreativeModeTab fabric = Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, KEY, tab());
        CreativeModeTabEvents.MODIFY_OUTPUT_ALL.invoker().accept(fabric, new FabricCreativeModeTabOutput(fabric));
        assertEquals(expected, entries(fabric));
    }
}

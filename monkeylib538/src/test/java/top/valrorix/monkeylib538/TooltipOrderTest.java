/*
 * Checks where ComponentTooltipProviderRegistry places tooltip providers when
 * RegisterTooltipAppendersEvent is posted with lore and enchantments as the existing order:
 * addFirst and addLast go to the ends, and addBefore and addAfter go next to their anchor.
 */
package top.valrorix.monkeylib538;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.item.component.TooltipProvider;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.RegisterTooltipAppendersEvent;

import org.junit.jupiter.api.Test;

import top.valrorix.monkeylib538.modded.api.item.component.ComponentTooltipProviderRegistry;

class TooltipOrderTest {
    @Test
    void providersGoFirstLastAndBeforeOrAfterTheirAnchor() {
        IEventBus modBus = Hosts.neoforge();
        DataComponentType<?> lore = new DataComponentType<>();
        DataComponentType<?> enchantments = new DataComponentType<>();
        DataComponentType<TooltipProvider> first = new DataComponentType<>();
        DataComponentType<TooltipProvider> last = new DataComponentType<>();
        DataComponentType<TooltipProvider> before = new DataComponentType<>();
        DataComponentType<TooltipProvider> after = new DataComponentType<>();
        ComponentTooltipProviderRegistry.addFirst(() -> first);
        ComponentTooltipProviderRegistry.addLast(() -> last);
        ComponentTooltipProviderRegistry.addBefore(() -> enchantments, () -> before);
        ComponentTooltipProviderRegistry.addAfter(() -> lore, () -> after);

        List<DataComponentType<?>> order = modBus.post(new RegisterTooltipAppendersEvent(List.of(lore, enchantments))).order;
        // Starting from [lore, enchantments], after goes right behind lore and before goes right
        // ahead of enchantments, so the two meet in the middle, between first and last at the
        // ends.
        assertEquals(List.of(first, lore, after, before, enchantments, last), order);
    }
}

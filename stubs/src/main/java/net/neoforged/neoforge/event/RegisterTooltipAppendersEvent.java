// Stand-in for NeoForge (the loader can't be had here): the order of components in a tooltip.
package net.neoforged.neoforge.event;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.component.DataComponentType;
import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.common.tooltip.TooltipAppender;

public class RegisterTooltipAppendersEvent extends Event {
    public final List<DataComponentType<?>> order;

    /** Starts from the game's own order. */
    public RegisterTooltipAppendersEvent(List<DataComponentType<?>> order) {
        this.order = new ArrayList<>(order);
    }

    /**
     * The appender is ignored here; only the component's place in the order is kept, while
     * NeoForge stores it.
     */
    public void registerComponentAppenderBeforeAll(DataComponentType<?> type, TooltipAppender appender) {
        order.add(0, type);
    }

    public void registerComponentAppenderAfterAll(DataComponentType<?> type, TooltipAppender appender) {
        order.add(type);
    }

    public void registerComponentAppenderBefore(DataComponentType<?> type, DataComponentType<?> anchor, TooltipAppender appender) {
        order.add(indexOf(anchor), type);
    }

    public void registerComponentAppenderAfter(DataComponentType<?> type, DataComponentType<?> anchor, TooltipAppender appender) {
        order.add(indexOf(anchor) + 1, type);
    }

    private int indexOf(DataComponentType<?> anchor) {
        int index = order.indexOf(anchor);
        if (index < 0) throw new IllegalArgumentException("The anchor component has no tooltip appender");
        return index;
    }
}

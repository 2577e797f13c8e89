// Stand-in for NeoForge (the loader can't be had here).
package net.neoforged.neoforge.common.tooltip;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.item.component.TooltipProvider;

public interface TooltipAppender {
    static TooltipAppender createComponentAppender(DataComponentType<? extends TooltipProvider> type) {
        return new TooltipAppender() {};
    }
}

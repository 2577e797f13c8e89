/*
 * Queues tooltip appender registrations for data component types and replays them in call order
 * when the static register method receives a RegisterTooltipAppendersEvent. Each add method
 * appends one step to a single static consumer chain. A step resolves its suppliers only when the
 * event runs, then registers an appender built from that component type at the first or last
 * position, or before or after an anchor component type.
 */
package top.valrorix.monkeylib538.neoforge.impl.item.component;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.item.component.TooltipProvider;
import net.neoforged.neoforge.common.tooltip.TooltipAppender;
import net.neoforged.neoforge.event.RegisterTooltipAppendersEvent;

import top.valrorix.monkeylib538.modded.api.item.component.ComponentTooltipProviderRegistry;

public final class ComponentTooltipProviderRegistryImpl implements ComponentTooltipProviderRegistry {
    /**
     * Starts as a no-op so register works when nothing was queued; every instance appends to this
     * one static chain.
     */
    private static Consumer<RegisterTooltipAppendersEvent> eventConsumer = event -> {};

    @Override
    public void addFirstImpl(Supplier<DataComponentType<? extends TooltipProvider>> componentTypeSupplier) {
        eventConsumer = eventConsumer.andThen(event -> {
            // Resolved once per step so that the same type is used both as the registration key
            // and to build its appender.
            final var componentType = componentTypeSupplier.get();
            event.registerComponentAppenderBeforeAll(componentType, TooltipAppender.createComponentAppender(componentType));
        });
    }

    @Override
    public void addLastImpl(Supplier<DataComponentType<? extends TooltipProvider>> componentTypeSupplier) {
        eventConsumer = eventConsumer.andThen(event -> {
            final var componentType = componentTypeSupplier.get();
            event.registerComponentAppenderAfterAll(componentType, TooltipAppender.createComponentAppender(componentType));
        });
    }

    @Override
    public void addBeforeImpl(Supplier<DataComponentType<?>> anchorSupplier, Supplier<DataComponentType<? extends TooltipProvider>> componentTypeSupplier) {
        eventConsumer = eventConsumer.andThen(event -> {
            final var componentType = componentTypeSupplier.get();
            // The anchor supplier is also resolved only at event time, not when addBeforeImpl is
            // called.
            event.registerComponentAppenderBefore(componentType, anchorSupplier.get(),
                    TooltipAppender.createComponentAppender(componentType));
        });
    }

    @Override
    public void addAfterImpl(Supplier<DataComponentType<?>> anchorSupplier, Supplier<DataComponentType<? extends TooltipProvider>> componentTypeSupplier) {
        eventConsumer = eventConsumer.andThen(event -> {
            final var componentType = componentTypeSupplier.get();
            event.registerComponentAppenderAfter(componentType, anchorSupplier.get(),
                    TooltipAppender.createComponentAppender(componentType));
        });
    }

    /**
     * The chain is not cleared, so each call replays every queued registration again.
     */
    public static void register(RegisterTooltipAppendersEvent event) {
        eventConsumer.accept(event);
    }
}

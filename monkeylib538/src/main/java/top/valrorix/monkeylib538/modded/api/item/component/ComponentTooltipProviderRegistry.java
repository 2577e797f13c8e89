package top.valrorix.monkeylib538.modded.api.item.component;

import java.util.function.Supplier;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.item.component.TooltipProvider;

import org.jetbrains.annotations.ApiStatus;

import top.valrorix.monkeylib538.common.MonkeyLib538Common;

/**
 * Component tooltip provider registry api.
 * Used to register which components should me appended at which positions.
 */
@ApiStatus.NonExtendable
public interface ComponentTooltipProviderRegistry {
    /**
     * The implementation is looked up through MonkeyLib538Common.load when this interface is first
     * initialized. Every static method below delegates to it, so the first call to any of them
     * triggers that lookup.
     */
    @ApiStatus.Internal
    ComponentTooltipProviderRegistry INSTANCE = MonkeyLib538Common.load(ComponentTooltipProviderRegistry.class);

    /**
     * Add a tooltip provider to the start of the components
     * @param componentTypeSupplier A supplier of a type of the {@link DataComponentType} which has {@link TooltipProvider}
     */
    static void addFirst(Supplier<DataComponentType<? extends TooltipProvider>> componentTypeSupplier) {
        // This layer never calls the supplier. It is handed over as is, and the implementation
        // decides when to resolve it, so the component type need not exist yet at call time.
        INSTANCE.addFirstImpl(componentTypeSupplier);
    }

    /**
     * Add a tooltip provider to the end of the components
     * @param componentTypeSupplier A supplier of a type of the {@link DataComponentType} which has {@link TooltipProvider}
     */
    static void addLast(Supplier<DataComponentType<? extends TooltipProvider>> componentTypeSupplier) {
        // This is the same pass-through as addFirst. The relative order of several addLast calls
        // is up to the implementation.
        INSTANCE.addLastImpl(componentTypeSupplier);
    }

    /**
     * Add a tooltip provider before the type specified in {@code anchorSupplier}.
     * @param anchorSupplier A supplier of a type of the {@link DataComponentType} that this tooltip provider will be added before
     * @param componentTypeSupplier A supplier of a type of the {@link DataComponentType} which has {@link TooltipProvider}
     */
    static void addBefore(Supplier<DataComponentType<?>> anchorSupplier, Supplier<DataComponentType<? extends TooltipProvider>> componentTypeSupplier) {
        // The anchor may be any DataComponentType, but the added type must carry a TooltipProvider
        // value. Neither supplier is called here.
        INSTANCE.addBeforeImpl(anchorSupplier, componentTypeSupplier);
    }

    /**
     * Add a tooltip provider after the type specified in {@code anchorSupplier}.
     * @param anchorSupplier A supplier of a type of the {@link DataComponentType} that this tooltip provider will be added after
     * @param componentTypeSupplier A supplier of a type of the {@link DataComponentType} which has {@link TooltipProvider}
     */
    static void addAfter(Supplier<DataComponentType<?>> anchorSupplier, Supplier<DataComponentType<? extends TooltipProvider>> componentTypeSupplier) {
        // This mirrors addBefore. What happens when the anchor is never present is decided by the
        // implementation.
        INSTANCE.addAfterImpl(anchorSupplier, componentTypeSupplier);
    }

    /**
     * @implNote Implementation of {@link ComponentTooltipProviderRegistry#addFirst}
     */
    @ApiStatus.Internal
    void addFirstImpl(Supplier<DataComponentType<? extends TooltipProvider>> componentTypeSupplier);

    /**
     * @implNote Implementation of {@link ComponentTooltipProviderRegistry#addLast}
     */
    @ApiStatus.Internal
    void addLastImpl(Supplier<DataComponentType<? extends TooltipProvider>> componentTypeSupplier);

    /**
     * @implNote Implementation of {@link ComponentTooltipProviderRegistry#addBefore}
     */
    @ApiStatus.Internal
    void addBeforeImpl(Supplier<DataComponentType<?>> anchorSupplier, Supplier<DataComponentType<? extends TooltipProvider>> componentTypeSupplier);

    /**
     * @implNote Implementation of {@link ComponentTooltipProviderRegistry#addAfter}
     */
    @ApiStatus.Internal
    void addAfterImpl(Supplier<DataComponentType<?>> anchorSupplier, Supplier<DataComponentType<? extends TooltipProvider>> componentTypeSupplier);
}

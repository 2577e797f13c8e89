/*
 * Collects block entity renderer registrations as they are requested and replays them in request
 * order when the static register method receives a renderer registration event. Each registerImpl
 * call appends one step to a single static consumer chain, and register runs the whole chain
 * against the event. Type suppliers are resolved only at that point, not when registerImpl is
 * called.
 */
package top.valrorix.monkeylib538.neoforge.impl.client.renderer.blockentity;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

import top.valrorix.monkeylib538.modded.api.client.renderer.blockentity.BlockEntityRendererRegistry;

public final class BlockEntityRendererRegistryImpl implements BlockEntityRendererRegistry {
    /**
     * Starts as a no-op so register works when nothing was requested; being static, every instance
     * appends to this one chain.
     */
    private static Consumer<EntityRenderersEvent.RegisterRenderers> eventConsumer = event -> {};

    @Override
    public <T extends BlockEntity, S extends BlockEntityRenderState> void registerImpl(Supplier<BlockEntityType<? extends T>> typeSupplier, BlockEntityRendererProvider<T, S> renderer) {
        eventConsumer = eventConsumer.andThen(
                event -> event.registerBlockEntityRenderer(
                        typeSupplier.get(),
                        renderer
                )
        );
    }

    public static void register(EntityRenderersEvent.RegisterRenderers event) {
        eventConsumer.accept(event);
    }
}

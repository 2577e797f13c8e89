/*
 * Registers a renderer provider for a block entity type by passing the type supplier and the
 * provider to registerImpl on the implementation loaded into INSTANCE.
 */
package top.valrorix.monkeylib538.modded.api.client.renderer.blockentity;

import java.util.function.Supplier;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

import org.jetbrains.annotations.ApiStatus;

import top.valrorix.monkeylib538.common.MonkeyLib538Common;

@ApiStatus.NonExtendable
public interface BlockEntityRendererRegistry {
	@ApiStatus.Internal BlockEntityRendererRegistry INSTANCE = MonkeyLib538Common.load(BlockEntityRendererRegistry.class);

	/**
	 * The block entity type is taken as a supplier, so it is not read during this call; S links
	 * the provider to the render state type it fills.
	 */
	static <T extends BlockEntity, S extends BlockEntityRenderState> void register(
			final Supplier<BlockEntityType<? extends T>> typeSupplier,
            final BlockEntityRendererProvider<T, S> renderer
	) {
		INSTANCE.registerImpl(typeSupplier, renderer);
	}
	@ApiStatus.Internal <T extends BlockEntity, S extends BlockEntityRenderState> void registerImpl(
            Supplier<BlockEntityType<? extends T>> typeSupplier,
            BlockEntityRendererProvider<T, S> renderer
	);
}

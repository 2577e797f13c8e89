/*
 * Registers a built-in server data pack for a mod by adding a pack-finder listener to that mod's
 * own event bus. When the event fires, the listener adds the pack stored under the mod's
 * resourcepacks folder, with source and activation chosen from the activation type.
 */
package top.valrorix.monkeylib538.neoforge.impl.resource;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.server.packs.repository.PackSource;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.event.AddPackFindersEvent;

import top.valrorix.monkeylib538.common.api.resource.DatapackRegistry;

public final class DatapackRegistryImpl implements DatapackRegistry {
	@Override
	public void registerBuiltinPackImpl(Identifier id, Component name, ActivationType activationType) {
		// The namespace becomes a mod id by swapping hyphens for underscores, e.g. my-mod becomes
		// my_mod.
		String neoModId = id.getNamespace().replace('-', '_');
		// Fails at once if no loaded mod has the derived id.
		ModContainer modContainer = ModList.get().getModContainerById(neoModId).orElseThrow(
				() -> new IllegalArgumentException("Tried registering default data pack for nonexistent mod '" + neoModId + "'!")
		);

		IEventBus eventBus = modContainer.getEventBus();
		if (eventBus == null) throw new IllegalStateException("Tried registering default data pack for mod '" + neoModId + "' which doesn't have an event bus!");

		eventBus.addListener(AddPackFindersEvent.class, event -> {
			// For id my_mod:extra the pack path is my_mod:resourcepacks/extra; only
			// DEFAULT_DISABLED uses the feature source, only ALWAYS_ENABLED sets the always-active
			// flag.
			event.addPackFinders(Identifier.fromNamespaceAndPath(neoModId, "resourcepacks/" + id.getPath()), PackType.SERVER_DATA, name, (activationType == ActivationType.DEFAULT_DISABLED) ? PackSource.FEATURE : PackSource.BUILT_IN, (activationType == ActivationType.ALWAYS_ENABLED), Pack.Position.TOP);
		});
	}
}

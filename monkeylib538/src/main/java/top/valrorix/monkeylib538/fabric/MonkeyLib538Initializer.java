/*
 * Relays Fabric platform events into the library's own event objects, so common code can listen
 * without touching Fabric types. onInitialize sets up the common module, then registers
 * forwarders: command nodes are attached to the dispatcher root, creative tab output goes to a
 * tab-specific modify event and then a global one, and server lifecycle, tick and player
 * join/leave callbacks are relayed one-to-one. The static server field is the only shared state;
 * it is set by the starting callback, cleared by the stopped callback, and read through getServer
 * and getDedicatedServer.
 */
package top.valrorix.monkeylib538.fabric;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.dedicated.DedicatedServer;

import org.jspecify.annotations.Nullable;

import top.valrorix.monkeylib538.common.MonkeyLib538Common;
import top.valrorix.monkeylib538.common.api.command.CommandRegistrationApi;
import top.valrorix.monkeylib538.common.api.lifecycle.ServerLifecycleEvents;
import top.valrorix.monkeylib538.common.api.lifecycle.tick.ServerTickEvents;
import top.valrorix.monkeylib538.common.api.player.PlayerEvents;
import top.valrorix.monkeylib538.fabric.impl.creativetab.FabricCreativeTabEntries;
import top.valrorix.monkeylib538.modded.api.creativetab.CreativeTabApi;
import top.valrorix.monkeylib538.modded.api.lifecycle.tick.LevelTickEvents;
import top.valrorix.monkeylib538.modded.impl.creativetab.ItemGroupApiImpl;

@SuppressWarnings("UnstableApiUsage")
public final class MonkeyLib538Initializer implements ModInitializer {
	/**
	 * Assigned when a server starts; null until SERVER_STARTING and again after SERVER_STOPPED.
	 */
	private static @Nullable MinecraftServer minecraftServer = null;

	@Override
	public void onInitialize() {
		// Runs before any of the Fabric callbacks below are registered.
		MonkeyLib538Common.initialize();

		// On each command registration, every node from CommandRegistrationApi is added under the
		// dispatcher root; context and selection are ignored, so the same commands reach every
		// environment.
		CommandRegistrationCallback.EVENT.register((dispatcher, context, selection) -> CommandRegistrationApi.getCommands().forEach(command -> dispatcher.getRoot().addChild(command)));
		CreativeModeTabEvents.MODIFY_OUTPUT_ALL.register((creativeModeTab, fabricCreativeModeTabOutput) -> {
			// One wrapper is shared by both events below, so entries from tab-specific and global
			// listeners land in the same output.
			var entriesWrapper = new FabricCreativeTabEntries(fabricCreativeModeTabOutput);

			// orElseThrow fails if the tab has no key in the built-in creative tab registry.
			var specificEntriesEvent = ItemGroupApiImpl.getModifyEntries(BuiltInRegistries.CREATIVE_MODE_TAB.getResourceKey(creativeModeTab).orElseThrow());
			// A null result means no modify event exists for this tab's key, so only the global
			// event runs.
			if (specificEntriesEvent != null)
				specificEntriesEvent.getInvoker().modify(entriesWrapper);

			// The global event runs after the tab-specific one and also receives the tab itself.
			CreativeTabApi.MODIFY_ALL_ENTRIES.getInvoker().modify(creativeModeTab, entriesWrapper);
		});

		net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents.SERVER_STARTING.register(server -> {
			// Stored before STARTING listeners run, so getServer already returns this server
			// inside them.
			minecraftServer = server;

			ServerLifecycleEvents.STARTING.getInvoker().run();
		});
		net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents.SERVER_STARTED.register(server -> ServerLifecycleEvents.STARTED.getInvoker().run());
		net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents.SERVER_STOPPING.register(server -> ServerLifecycleEvents.STOPPING.getInvoker().run());
		net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents.SERVER_STOPPED.register(server -> {
			ServerLifecycleEvents.STOPPED.getInvoker().run();
			// Cleared only after STOPPED listeners have run, so they can still reach the server.
			minecraftServer = null;
		});

		// Server and level tick callbacks pass their argument through unchanged to the library's
		// tick events.
		net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents.START_SERVER_TICK.register(server -> ServerTickEvents.SERVER_TICK_START.getInvoker().onServerTickStart(server));
		net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents.END_SERVER_TICK.register(server -> ServerTickEvents.SERVER_TICK_END.getInvoker().onServerTickEnd(server));
		net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents.START_LEVEL_TICK.register(level -> LevelTickEvents.LEVEL_TICK_START.getInvoker().onLevelTickStart(level));
		net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents.END_LEVEL_TICK.register(level -> LevelTickEvents.LEVEL_TICK_END.getInvoker().onLevelTickEnd(level));

		ServerPlayerEvents.JOIN.register(player -> PlayerEvents.JOIN.getInvoker().join(player));
		ServerPlayerEvents.LEAVE.register(player -> PlayerEvents.LEAVE.getInvoker().leave(player));
	}

	public static @Nullable MinecraftServer getServer() {
		return minecraftServer;
	}

	/**
	 * Null both when no server is running and when the running server is not a DedicatedServer.
	 */
	public static @Nullable DedicatedServer getDedicatedServer() {
		return minecraftServer instanceof DedicatedServer dedicated ? dedicated : null;
	}
}

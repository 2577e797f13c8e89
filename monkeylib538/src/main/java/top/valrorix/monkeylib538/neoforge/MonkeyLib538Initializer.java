/*
 * Serves as the common NeoForge entry point. The constructor first initializes the shared library
 * core, then connects NeoForge events to the library's registries and event invokers. It routes
 * registry and setup events to ModdedLifecycleApiImpl, builds creative tab contents through
 * per-tab and global modify events, and adds the registered commands. It also forwards server
 * lifecycle, data pack sync, server and level ticks, and player login and logout, and registers
 * attachment types, payload handlers and tooltip appenders. Its only state is the static
 * minecraftServer field, which is set while a server runs and is read through getServer and
 * getDedicatedServer.
 */
package top.valrorix.monkeylib538.neoforge;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.dedicated.DedicatedServer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.OnDatapackSyncEvent;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.RegisterTooltipAppendersEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.server.ServerStartedEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.event.server.ServerStoppedEvent;
import net.neoforged.neoforge.event.server.ServerStoppingEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

import org.jspecify.annotations.Nullable;

import top.valrorix.monkeylib538.common.MonkeyLib538Common;
import top.valrorix.monkeylib538.common.api.command.CommandRegistrationApi;
import top.valrorix.monkeylib538.common.api.lifecycle.ServerLifecycleEvents;
import top.valrorix.monkeylib538.common.api.lifecycle.tick.ServerTickEvents;
import top.valrorix.monkeylib538.common.api.player.PlayerEvents;
import top.valrorix.monkeylib538.modded.api.attachment.MonkeyAttachmentRegistry;
import top.valrorix.monkeylib538.modded.api.creativetab.CreativeTabApi;
import top.valrorix.monkeylib538.modded.api.lifecycle.tick.LevelTickEvents;
import top.valrorix.monkeylib538.modded.impl.creativetab.ItemGroupApiImpl;
import top.valrorix.monkeylib538.neoforge.impl.attachment.MonkeyAttachmentImpl;
import top.valrorix.monkeylib538.neoforge.impl.attachment.MonkeyAttachmentRegistryImpl;
import top.valrorix.monkeylib538.neoforge.impl.creativetab.NeoforgeCreativeTabEntries;
import top.valrorix.monkeylib538.neoforge.impl.item.component.ComponentTooltipProviderRegistryImpl;
import top.valrorix.monkeylib538.neoforge.impl.lifecycle.ModdedLifecycleApiImpl;
import top.valrorix.monkeylib538.neoforge.impl.network.CustomPayloadRegistryImpl;
import top.valrorix.offsetutils538.api.event.Event;

/**
 * With no dist restriction, this entry point runs on both physical sides. On the client it runs
 * alongside the client-only initializer for the same mod id.
 */
@Mod("monkeylib538")
public final class MonkeyLib538Initializer {
	/**
	 * Null until a server starts; assigned in ServerStartingEvent and cleared in ServerStoppedEvent.
	 */
	private static @Nullable MinecraftServer minecraftServer = null;

	/**
	 * Listeners are only attached here, and none of them runs until NeoForge posts the matching
	 * event.
	 */
	public MonkeyLib538Initializer(IEventBus modEventBus, ModContainer modContainer) {
		// Called before any listener is attached, so every handler below runs after common
		// initialization.
		MonkeyLib538Common.initialize();

		// Normal registry stuff
		modEventBus.addListener(RegisterEvent.class, ((ModdedLifecycleApiImpl) ModdedLifecycleApiImpl.INSTANCE)::onRegisterEvent);

		// Common setup
		modEventBus.addListener(FMLCommonSetupEvent.class, ((ModdedLifecycleApiImpl) ModdedLifecycleApiImpl.INSTANCE)::onCommonSetup);

		// Creative tabs
		modEventBus.addListener(BuildCreativeModeTabContentsEvent.class, event -> {
			// One wrapper per tab build is shared by the tab-specific handlers and the global
			// handlers, so both add to the same NeoForge event.
			CreativeTabApi.MonkeyCreativeTabEntries entriesWrapper = new NeoforgeCreativeTabEntries(event);

			// This is null when no mod ever requested this tab's event through
			// getOrCreateModifyEntries, and nothing is created here.
			final Event<CreativeTabApi.ModifyEntries> specificEntriesEvent = ItemGroupApiImpl.getModifyEntries(event.getTabKey());
			if (specificEntriesEvent != null) {
				specificEntriesEvent.getInvoker().modify(entriesWrapper);
			}

			// The global event runs after the tab-specific one on every tab build and also
			// receives the tab itself, so one handler can pick which tabs it adds to.
			CreativeTabApi.MODIFY_ALL_ENTRIES.getInvoker().modify(event.getTab(), entriesWrapper);
		});

		// Commands
		NeoForge.EVENT_BUS.addListener(RegisterCommandsEvent.class, registerCommandsEvent -> CommandRegistrationApi.getCommands().forEach(command -> registerCommandsEvent.getDispatcher().getRoot().addChild(command)));

		// General lifecycle
		NeoForge.EVENT_BUS.addListener(ServerStartingEvent.class, serverStartingEvent -> {
			// Assigned before STARTING fires, so STARTING handlers can already get the server.
			minecraftServer = serverStartingEvent.getServer(); // So that `ServerProvider` can give it out
			ServerLifecycleEvents.STARTING.getInvoker().run();
		});
		NeoForge.EVENT_BUS.addListener(ServerStartedEvent.class, event -> ServerLifecycleEvents.STARTED.getInvoker().run());
		NeoForge.EVENT_BUS.addListener(ServerStoppingEvent.class, event -> ServerLifecycleEvents.STOPPING.getInvoker().run());
		NeoForge.EVENT_BUS.addListener(ServerStoppedEvent.class, event -> {
			ServerLifecycleEvents.STOPPED.getInvoker().run();
			// Cleared only after the STOPPED handlers finish, so those handlers can still read the
			// server, and getServer returns null afterwards.
			minecraftServer = null;
		});
		// The library event fires once for each relevant player, not once per sync.
		NeoForge.EVENT_BUS.addListener(OnDatapackSyncEvent.class, event -> {
			// A non-null player means one player's join triggered the sync. Every relevant player
			// is then reported with causedByJoin true, and otherwise with false.
			final boolean causedByJoin = event.getPlayer() != null;

			// I don't know if there is even a case where `event.getPlayer()` would not be part of `event.getRelevantPlayers()`
			event.getRelevantPlayers().forEach(serverPlayer -> ServerLifecycleEvents.SYNC_DATA_PACKS.getInvoker().onSyncDataPacks(serverPlayer, causedByJoin));
		});

		// Tick events
		NeoForge.EVENT_BUS.addListener(ServerTickEvent.Pre.class, event -> ServerTickEvents.SERVER_TICK_START.getInvoker().onServerTickStart(event.getServer()));
		NeoForge.EVENT_BUS.addListener(ServerTickEvent.Post.class, event -> ServerTickEvents.SERVER_TICK_END.getInvoker().onServerTickEnd(event.getServer()));
		// Level tick events fire for each ticking level, so these handlers run once per level per
		// tick, while the server tick handlers above run once per tick.
		NeoForge.EVENT_BUS.addListener(LevelTickEvent.Pre.class, event -> LevelTickEvents.LEVEL_TICK_START.getInvoker().onLevelTickStart(event.getLevel()));
		NeoForge.EVENT_BUS.addListener(LevelTickEvent.Post.class, event -> LevelTickEvents.LEVEL_TICK_END.getInvoker().onLevelTickEnd(event.getLevel()));

		// Player Join/Leave
		NeoForge.EVENT_BUS.addListener(PlayerEvent.PlayerLoggedInEvent.class, event -> PlayerEvents.JOIN.getInvoker().join((ServerPlayer) event.getEntity()));
		// The entity is cast to ServerPlayer because the library's join and leave handlers take
		// one, so these events must carry a server player.
		NeoForge.EVENT_BUS.addListener(PlayerEvent.PlayerLoggedOutEvent.class, event -> PlayerEvents.LEAVE.getInvoker().leave((ServerPlayer) event.getEntity()));

		// Attachment types
		modEventBus.addListener(RegisterEvent.class, event -> {
			// RegisterEvent is posted for each registry, and this second listener returns early
			// for all but the attachment type registry.
			if (!event.getRegistryKey().equals(NeoForgeRegistries.Keys.ATTACHMENT_TYPES)) return;

			// Each attachment in the library registry is registered under its own id with its
			// NeoForge attachment type. The casts require the registry to be the NeoForge
			// implementation and to hold only MonkeyAttachmentImpl values.
			event.register(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, registerHelper ->
				((MonkeyAttachmentRegistryImpl) MonkeyAttachmentRegistry.INSTANCE).attachmentRegistry.forEach(
					(id, attachment) -> registerHelper.register(id, ((MonkeyAttachmentImpl<?>) attachment).neoAttachment()))
			);
		});

		// Custom Payload
		modEventBus.addListener(RegisterPayloadHandlersEvent.class, CustomPayloadRegistryImpl::register);

		// Tooltip Appenders
		modEventBus.addListener(RegisterTooltipAppendersEvent.class, ComponentTooltipProviderRegistryImpl::register);
	}

	/**
	 * Returns whichever kind of server is running, including an integrated one.
	 */
	public static @Nullable MinecraftServer getServer() {
		return minecraftServer;
	}

	/**
	 * Narrows getServer to a dedicated server. For example, in single player this returns null
	 * even while a world is open, because that server is integrated.
	 */
	public static @Nullable DedicatedServer getDedicatedServer() {
		return minecraftServer instanceof DedicatedServer server ? server : null;
	}
}

/*
 * Connects the library's client-side registries and events to NeoForge. On the mod bus the
 * constructor subscribes registration handlers for key mappings, menu screens, client payload
 * handlers, renderers, item tint sources and particle providers, and forwards load completion to
 * the library's LOAD_FINISHED event. On the game bus it forwards client tick start and end, and
 * client login and logout, to the library's own event invokers. It holds no state of its own, and
 * it only adds listeners, which run later when NeoForge posts the events.
 */
package top.valrorix.monkeylib538.neoforge;

import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLLoadCompleteEvent;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.client.network.event.RegisterClientPayloadHandlersEvent;
import net.neoforged.neoforge.common.NeoForge;

import top.valrorix.monkeylib538.common.api.lifecycle.ClientLifecycleEvents;
import top.valrorix.monkeylib538.modded.api.client.player.ClientPlayerEvents;
import top.valrorix.monkeylib538.modded.api.lifecycle.tick.ClientTickEvents;
import top.valrorix.monkeylib538.neoforge.impl.client.color.ItemTintSourceRegistryImpl;
import top.valrorix.monkeylib538.neoforge.impl.client.gui.screens.MenuScreenRegistryImpl;
import top.valrorix.monkeylib538.neoforge.impl.client.keymapping.KeyMappingApiImpl;
import top.valrorix.monkeylib538.neoforge.impl.client.renderer.blockentity.BlockEntityRendererRegistryImpl;
import top.valrorix.monkeylib538.neoforge.impl.network.CustomPayloadRegistryImpl;
import top.valrorix.monkeylib538.neoforge.impl.particle.ParticleApiRegistryImpl;

/**
 * dist = Dist.CLIENT keeps NeoForge from constructing this class on a dedicated server, so the
 * client classes it references are only reached on the physical client.
 */
@Mod(value = "monkeylib538", dist = Dist.CLIENT)
public final class MonkeyLib538ClientInitializer {
	/**
	 * Registration and load events are added to the mod bus that NeoForge passes in, while
	 * recurring game events go to NeoForge.EVENT_BUS. A listener added to the wrong bus is not
	 * called.
	 */
	public MonkeyLib538ClientInitializer(IEventBus modEventBus, ModContainer modContainer) {
		// Key Bindings
		modEventBus.addListener(RegisterKeyMappingsEvent.class, KeyMappingApiImpl::register);

		// Screens
		modEventBus.addListener(RegisterMenuScreensEvent.class, MenuScreenRegistryImpl::register);

		// Custom Payload
		modEventBus.addListener(RegisterClientPayloadHandlersEvent.class, CustomPayloadRegistryImpl::register);

		// Entity renderers
		modEventBus.addListener(EntityRenderersEvent.RegisterRenderers.class, BlockEntityRendererRegistryImpl::register);

		// Color providers
		modEventBus.addListener(RegisterColorHandlersEvent.ItemTintSources.class, ItemTintSourceRegistryImpl::register);

		// Particles
		modEventBus.addListener(RegisterParticleProvidersEvent.class, ParticleApiRegistryImpl::register);

		// Load finished
		modEventBus.addListener(FMLLoadCompleteEvent.class, event -> ClientLifecycleEvents.LOAD_FINISHED.getInvoker().run());

		// Client Tick Event
		NeoForge.EVENT_BUS.addListener(ClientTickEvent.Pre.class, pre -> ClientTickEvents.CLIENT_TICK_START.getInvoker().onClientTickStart(Minecraft.getInstance()));
		// Both tick listeners pass the Minecraft singleton instead of anything taken from the
		// event, so handlers get the same client object at the start and end of each tick.
		NeoForge.EVENT_BUS.addListener(ClientTickEvent.Post.class, post -> ClientTickEvents.CLIENT_TICK_END.getInvoker().onClientTickEnd(Minecraft.getInstance()));

		// Client Player Events
		NeoForge.EVENT_BUS.addListener(ClientPlayerNetworkEvent.LoggingIn.class, in -> ClientPlayerEvents.JOIN.getInvoker().join());
		// Neither the login nor the logout handler receives a player or connection, so subscribers
		// must read client state themselves.
		NeoForge.EVENT_BUS.addListener(ClientPlayerNetworkEvent.LoggingOut.class, out -> ClientPlayerEvents.LEAVE.getInvoker().leave());
	}
}

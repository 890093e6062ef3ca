package com.gmail.brendonlf.brendons_bottlecaps;

import com.gmail.brendonlf.brendons_bottlecaps.Item.BottleCapItems;
import com.gmail.brendonlf.brendons_bottlecaps.Item.BottlecapCreativeModeTabs;
import com.mojang.logging.LogUtils;

import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;

import org.slf4j.Logger;

/**
 * This value must equal the modId in the mod's metadata file. MOD_ID is also the namespace of
 * every item and tab registered below.
 */
@Mod(BottleCapMod.MOD_ID)
public final class BottleCapMod {

	public static final String MOD_ID = "example_bottlecaps";

	// Directly reference a slf4j logger
	private static final Logger LOGGER = LogUtils.getLogger();

	/**
	 * Runs once at load. The registers and addCreative attach to the mod bus, while this instance
	 * goes on the game bus, where onServerStarting is found.
	 */
	public BottleCapMod(IEventBus modEventBus, ModContainer modContainer) {

		// Register the mod's items
		BottleCapItems.register(modEventBus);

		// Register ourselves for server and other game events we are interested in,
		// like onServerStarting() below.
		NeoForge.EVENT_BUS.register(this);

		// Must be registered before the registry events fire, like the items, or the tab is never
		// created.
		BottlecapCreativeModeTabs.register(modEventBus);

		modEventBus.addListener(this::addCreative);
	}

	private void addCreative(BuildCreativeModeTabContentsEvent event) {
		// Resource keys are interned, so == matches the vanilla Tools & Utilities tab. Other tabs
		// get nothing from this listener.
		if (event.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
			// Same nine caps, in the same order, as the mod's own tab. A new cap must be added in
			// both places.
			event.accept(BottleCapItems.GOLDENCAP);
			event.accept(BottleCapItems.ATKSILVERCAP);
			event.accept(BottleCapItems.SPATKSILVERCAP);
			event.accept(BottleCapItems.SPDEFSILVERCAP);
			event.accept(BottleCapItems.SPEEDSILVERCAP);
			event.accept(BottleCapItems.DEFSILVERCAP);
			event.accept(BottleCapItems.HPSILVERCAP);
			event.accept(BottleCapItems.WOODENCAP);
			event.accept(BottleCapItems.VOIDCAP);
		}
	}

	// You can use SubscribeEvent and let the Event Bus discover methods to call
	@SubscribeEvent
	public void onServerStarting(ServerStartingEvent event) {
	}

	// You can use EventBusSubscriber to automatically register all static methods
	// in the class annotated with @SubscribeEvent
	@EventBusSubscriber(modid = BottleCapMod.MOD_ID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	public static class ClientModEvents {
		/**
		 * This class is loaded only on the client dist, so client-only classes can be used here
		 * without breaking a dedicated server.
		 */
		@SubscribeEvent
		public static void onClientSetup(FMLClientSetupEvent event) {
		}
	}

}

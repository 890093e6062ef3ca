package com.gmail.brendonlf.cobblemon_utility_neoforge;

import com.gmail.brendonlf.cobblemon_utility_neoforge.Item.UtilityCreativeModeTabs;
import com.gmail.brendonlf.cobblemon_utility_neoforge.Item.UtilityItems;
import com.mojang.logging.LogUtils;

import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;

import org.slf4j.Logger;

@Mod(UtilityMod.MOD_ID)
public final class UtilityMod {
    // Define mod id in a common place for everything to reference
    public static final String MOD_ID = "cobblemon_utility";
    // Directly reference a slf4j logger
    private static final Logger LOGGER = LogUtils.getLogger();

    // FML will recognize some parameter types like IEventBus or ModContainer and pass them in automatically.
    public UtilityMod(IEventBus modEventBus, ModContainer modContainer) {
        // Register ourselves for server and other game events we are interested in.
        NeoForge.EVENT_BUS.register(this);

        // Register the Deferred Register to the mod event bus so items get registered
        UtilityItems.register(modEventBus);
        // Register the Deferred Register to the mod event bus so tabs get registered
        UtilityCreativeModeTabs.register(modEventBus);

        // Register the items to a creative tab
        modEventBus.addListener(this::addCreative);
    }

    // Add the mod's items to the tools and utilities tab
    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        // This event fires once for every creative tab, so the key check keeps these entries to
        // the vanilla tools and utilities tab. Entries appear in the order they are accepted here.
        // A new item needs its own accept line or it will not show up in this tab.
        if (event.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
            event.accept(UtilityItems.GOLDENCAP);
            event.accept(UtilityItems.ATKSILVERCAP);
            event.accept(UtilityItems.SPATKSILVERCAP);
            event.accept(UtilityItems.SPDEFSILVERCAP);
            event.accept(UtilityItems.SPEEDSILVERCAP);
            event.accept(UtilityItems.DEFSILVERCAP);
            event.accept(UtilityItems.HPSILVERCAP);
            event.accept(UtilityItems.WOODENCAP);
            event.accept(UtilityItems.VOIDCAP);
            event.accept(UtilityItems.SHINYCARD);
            event.accept(UtilityItems.BALLSYNCHRONIZER);
            event.accept(UtilityItems.TRANSMUTATIONORB);
            event.accept(UtilityItems.VOIDFEATHER);
            event.accept(UtilityItems.COMMONCANDY);
            event.accept(UtilityItems.POKETREAT);
            event.accept(UtilityItems.STALEPOKETREAT);
            event.accept(UtilityItems.DEVOLUTIONRELIC);
            event.accept(UtilityItems.MASTERCANDY);
            event.accept(UtilityItems.COBBLEMAX);
            event.accept(UtilityItems.COBBLEMIN);
            event.accept(UtilityItems.ATKOBSIDIANCAP);
            event.accept(UtilityItems.SPATKOBSIDIANCAP);
            event.accept(UtilityItems.DEFOBSIDIANCAP);
            event.accept(UtilityItems.SPDEFOBSIDIANCAP);
            event.accept(UtilityItems.SPEEDOBSIDIANCAP);
            event.accept(UtilityItems.HPOBSIDIANCAP);
        }
    }

    // You can use SubscribeEvent and let the Event Bus discover methods to call
    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
    }
}

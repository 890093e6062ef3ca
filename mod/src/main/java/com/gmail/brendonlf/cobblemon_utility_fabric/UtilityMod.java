/*
 * Fabric entrypoint that, when the mod initializes, registers the mod's items and then its item
 * tabs, and exposes the mod id and a java.util.logging logger named after it.
 */
package com.gmail.brendonlf.cobblemon_utility_fabric;

import com.gmail.brendonlf.cobblemon_utility_fabric.Item.UtilityItems;
import com.gmail.brendonlf.cobblemon_utility_fabric.Item.UtilityTabs;

import java.util.logging.Logger;

import net.fabricmc.api.ModInitializer;

public class UtilityMod implements ModInitializer {

	public static final String MOD_ID = "cobblemon_utility_fabric";
	public static final Logger LOGGER = Logger.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		UtilityItems.registerModItems();
		UtilityTabs.registerItemTabs();
	}
}

/*
 * Fabric entry point: onInitialize registers the mod's items, then its item tabs; MOD_ID also
 * names the shared logger.
 */
package com.gmail.brendonlf.cobblemon_utility;

import com.gmail.brendonlf.cobblemon_utility.Item.UtilityItems;
import com.gmail.brendonlf.cobblemon_utility.Item.UtilityTabs;

import java.util.logging.Logger;

import net.fabricmc.api.ModInitializer;

public class UtilityMod implements ModInitializer {

	public static final String MOD_ID = "cobblemon_utility";

	public static final Logger LOGGER = Logger.getLogger(MOD_ID);

	@Override
    public void onInitialize() {
		UtilityItems.registerModItems();
		// Runs after item registration, so tab code that reads the registered items finds them.
		UtilityTabs.registerItemTabs();
    }
}

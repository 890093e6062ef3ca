package com.gmail.brendonlf.cobblemon_utility.Item;

import com.cobblemon.mod.common.CobblemonSounds;
import com.cobblemon.mod.common.api.pokemon.stats.Stats;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.pokemon.IVs;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_3419;

/**
 * Procedure class for Defense Silver Bottle Cap item
 */
public class DefSilverBottleCapItem extends class_1792 {

	public DefSilverBottleCapItem(class_1792.class_1793 settings) {
		super(settings);
	}

	@Override
	public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
		// This line is added to the tooltip before the superclass adds its own lines.
		tooltip.add(class_2561.method_43471("tooltip.cobblemon_utility.defsilvercap"));
		super.method_7851(stack, context, tooltip, type);

	}

	@Override
	public class_1269 method_7847(class_1799 stack, class_1657 player, class_1309 entity, class_1268 hand) {

		// Acts only when the stack argument holds this item; that stack is the one consumed.
		if (stack.method_7909().equals(UtilityItems.DEFSILVERCAP)) {
			if (entity instanceof PokemonEntity pokemon) {
				// Player validation
				if (pokemon.getPokemon().getOwnerPlayer() == player) {
					// Treat a missing hypertrained Def IV as 0
					IVs pokeIVS = pokemon.getPokemon().getIvs();
					// A missing Defence entry counts as 0, so a Pokemon never hypertrained in
					// Defence can still take the cap.
					Integer defIV = pokeIVS.getHyperTrainedIVs().getOrDefault(Stats.DEFENCE,0);
					// Only exactly 31 is refused; any other stored value, such as 0 or 25, becomes
					// 31 and uses one item.
					if(defIV != IVs.MAX_VALUE) {
						// Execute procedure if nonintegrated server
						if (!player.method_37908().field_9236) {
							// Modify Def hypertraining IV in Pokemon to 31
							pokemon.getPokemon().hyperTrainIV(Stats.DEFENCE, IVs.MAX_VALUE);
							// Decrease item stack by one
							stack.method_57008(1, player);
							// Play berry feeding sound as sound to bottle cap being used on Pokemon
							player.method_37908().method_45447(null, pokemon.method_24515(), CobblemonSounds.BERRY_EAT, class_3419.field_15248);
						}
					} else {
						// Don't let other players use item due to integrated server desync
						if (!player.method_37908().field_9236) {
							// Grab Pokemon Name
							String pokeName = pokemon.getPokemon().getDisplayName(false).getString();
							// Send chat message to player for 31 error
							class_2561 capError = class_2561.method_30163(pokeName + " already has max hypertrained DEF IV!");
							player.method_7353(capError, false);
						}
					}
					return class_1269.method_29236(player.method_37908().field_9236);
				}
			}
		}
		// Only a call that fails the checks above returns the superclass result.
		return super.method_7847(stack, player, entity, hand);
	}
}

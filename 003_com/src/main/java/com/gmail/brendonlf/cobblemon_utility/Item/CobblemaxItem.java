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
 * Procedure class for Cobblemax item
 */
public class CobblemaxItem extends class_1792 {

	public CobblemaxItem(class_1792.class_1793 settings) {
		super(settings);
	}

	@Override
	public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
		// This line is added to the tooltip before the superclass adds its own lines.
		tooltip.add(class_2561.method_43471("tooltip.cobblemon_utility.cobblemax"));
		super.method_7851(stack, context, tooltip, type);
	}

	@Override
	public class_1269 method_7847(class_1799 stack, class_1657 player, class_1309 entity, class_1268 hand) {

		// There is no check on current values; an already maximized Pokemon still uses one item.
		if (stack.method_7909().equals(UtilityItems.COBBLEMAX)) {
			if (entity instanceof PokemonEntity pokemon) {
				// Player validation
				if (pokemon.getPokemon().getOwnerPlayer() == player) {
					// Execute procedure if nonintegrated server
					if (!player.method_37908().field_9236) {
						// Set all IV's to 31
						pokemon.getPokemon().setIV(Stats.HP, IVs.MAX_VALUE);
						pokemon.getPokemon().setIV(Stats.ATTACK, IVs.MAX_VALUE);
						pokemon.getPokemon().setIV(Stats.SPECIAL_ATTACK, IVs.MAX_VALUE);
						pokemon.getPokemon().setIV(Stats.SPECIAL_DEFENCE, IVs.MAX_VALUE);
						pokemon.getPokemon().setIV(Stats.DEFENCE, IVs.MAX_VALUE);
						// Only these six stats are set; any other stat keeps its previous IV.
						pokemon.getPokemon().setIV(Stats.SPEED, IVs.MAX_VALUE);
						// Set level to 100
						pokemon.getPokemon().setLevel(100);
						// Raise friendship by the max friendship value
						pokemon.getPokemon().incrementFriendship(255, true);
						// Decrease item stack by one
						stack.method_57008(1, player);
						// Play berry sound as sound to item being used on Pokemon
						player.method_37908().method_45447(null, pokemon.method_24515(), CobblemonSounds.BERRY_EAT, class_3419.field_15248);
						// Grab Pokemon Name
						String pokeName = pokemon.getPokemon().getDisplayName(false).getString();
						// Send chat message to player that the Pokemon is maximized
						class_2561 successText = class_2561.method_30163(pokeName + " maximized!");
						// This message is the only feedback; non-owners get nothing.
						player.method_7353(successText, false);
					}
					return class_1269.method_29236(player.method_37908().field_9236);
				}
			}
		}
		// Only a call that fails the checks above returns the superclass result.
		return super.method_7847(stack, player, entity, hand);
	}
}

package com.gmail.brendonlf.cobblemon_utility.Item;

import com.cobblemon.mod.common.CobblemonSounds;
import com.cobblemon.mod.common.api.pokemon.evolution.PreEvolution;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.pokemon.Species;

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
 * Procedure class for Devolution Relic item
 */
public class DevolutionRelicItem extends class_1792 {

	public DevolutionRelicItem(class_1792.class_1793 settings) {
		super(settings);
	}

	@Override
	public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
		// This line is added to the tooltip before the superclass adds its own lines.
		tooltip.add(class_2561.method_43471("tooltip.cobblemon_utility.devolutionrelic"));
		super.method_7851(stack, context, tooltip, type);
	}

	@Override
	public class_1269 method_7847(class_1799 stack, class_1657 player, class_1309 entity, class_1268 hand) {

		// Acts only when the stack argument holds this item; that stack is the one consumed.
		if (stack.method_7909().equals(UtilityItems.DEVOLUTIONRELIC)) {
			if (entity instanceof PokemonEntity pokemon) {
				// Player validation
				if (pokemon.getPokemon().getOwnerPlayer() == player) {
					// Execute procedure if nonintegrated server
					if (!player.method_37908().field_9236) {
						// Check if Pokemon has a pre-evolution
						PreEvolution pokeDevolution = pokemon.getPokemon().getPreEvolution();
						// A null pre-evolution sends a message instead, and no item is used.
						if (pokeDevolution != null) {
							// Decrease item stack by one
							stack.method_57008(1, player);
							// Play berry feeding sound as sound to item being used on Pokemon
							player.method_37908().method_45447(null, pokemon.method_24515(), CobblemonSounds.BERRY_EAT, class_3419.field_15248);
							// Grab Pokemon Name
							String pokeName = pokemon.getPokemon().getDisplayName(false).getString();
							// Send chat message to player
							class_2561 successText = class_2561.method_30163(pokeName + " devolved!");
							player.method_7353(successText, false);
							// Set new species to pre-evolution species
							Species preEvolve = pokeDevolution.getSpecies();

							// setSpecies runs last, after the item is used and the message sent,
							// so the name in the message is read before the species changes.
							pokemon.getPokemon().setSpecies(preEvolve);
						} else {
							// Don't let other players use item due to integrated server desync
							if (!player.method_37908().field_9236) {
								// Grab Pokemon Name
								String pokeName = pokemon.getPokemon().getDisplayName(false).getString();
								// Send chat message to player for no pre-evolution error
								class_2561 devolError = class_2561.method_30163(pokeName + " can't devolve!");
								player.method_7353(devolError, false);
							}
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

package com.gmail.brendonlf.cobblemon_utility.Item;

import com.cobblemon.mod.common.CobblemonSounds;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;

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
 * Procedure class for Common Candy item
 */
public class CommonCandyItem extends class_1792 {

	public CommonCandyItem(class_1792.class_1793 settings) {
		super(settings);
	}

	@Override
	public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
		tooltip.add(class_2561.method_43471("tooltip.cobblemon_utility.commoncandy"));
		super.method_7851(stack, context, tooltip, type);
	}

	@Override
	public class_1269 method_7847(class_1799 stack, class_1657 player, class_1309 entity, class_1268 hand) {

		// Acts only when the stack argument holds this item; that stack is the one consumed.
		if (stack.method_7909().equals(UtilityItems.COMMONCANDY)) {
			if (entity instanceof PokemonEntity pokemon) {
				// Player validation
				if (pokemon.getPokemon().getOwnerPlayer() == player) {
					// Only lower the level if it is above 1
					int pokeLevel = pokemon.getPokemon().getLevel();
					// Only level 1 is refused; any other level drops by exactly one for one item,
					// e.g. 50 becomes 49.
					if(pokeLevel != 1) {
						// Execute procedure if nonintegrated server
						if (!player.method_37908().field_9236) {
							// Decrement Pokemon level
							pokemon.getPokemon().setLevel(pokeLevel - 1);
							// Decrease item stack by one
							stack.method_57008(1, player);
							// Play berry feeding sound as sound to item being used on Pokemon
							player.method_37908().method_45447(null, pokemon.method_24515(), CobblemonSounds.BERRY_EAT, class_3419.field_15248);
							// Grab Pokemon Name
							String pokeName = pokemon.getPokemon().getDisplayName(false).getString();
							// Send chat message to player
							class_2561 successText = class_2561.method_30163(pokeName + " is now level "+ (pokeLevel - 1) +"!");
							// The message shows pokeLevel - 1 from the earlier read, not a fresh
							// level lookup; a level 50 Pokemon reports 49.
							player.method_7353(successText, false);
						}
					} else {
						// Don't let other players use item due to integrated server desync
						if (!player.method_37908().field_9236) {
							// Grab Pokemon Name
							String pokeName = pokemon.getPokemon().getDisplayName(false).getString();
							// Send chat message to player for level 1 error
							class_2561 capError = class_2561.method_30163(pokeName + "'s level can't go lower!");
							// At level 1 nothing is changed or used; only this message is sent.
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

package com.gmail.brendonlf.cobblemon_utility.Item;

import com.cobblemon.mod.common.CobblemonSounds;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.item.PokeBallItem;
import com.cobblemon.mod.common.pokeball.PokeBall;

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
 * Makes the Poke Ball an owned Pokemon holds into its caught ball, using up that held ball and one
 * of this item.
 */
public class BallSynchronizerItem extends class_1792 {

	public BallSynchronizerItem(class_1792.class_1793 settings) {
		super(settings);
	}

	@Override
	public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
		tooltip.add(class_2561.method_43471("tooltip.cobblemon_utility.ballsynchronizer"));
		super.method_7851(stack, context, tooltip, type);

	}

	@Override
	public class_1269 method_7847(class_1799 stack, class_1657 player, class_1309 entity, class_1268 hand) {

		// Acts only when the stack argument holds this item; non-owners and field_9236-true calls
		// get no message.
		if (stack.method_7909().equals(UtilityItems.BALLSYNCHRONIZER)) {
			// The ball is read and applied before removeHeldItem runs, because the held item is
			// its only source.
			if (entity instanceof PokemonEntity pokemon) {
				// Player validation
				if (pokemon.getPokemon().getOwnerPlayer() == player) {
					// Execute procedure if nonintegrated server
					if (!player.method_37908().field_9236) {
						// Check if the item held in the Pokemon's item slot is a Poke Ball
						if (pokemon.getPokemon().getHeldItem$common().method_7909() instanceof PokeBallItem) {
							// Cast item held in Pokemon's item slot to a Cobblemon Poke Ball
							PokeBall pokeBall = ((PokeBallItem) pokemon.getPokemon().getHeldItem$common().method_7909()).getPokeBall();
							// Change Poke Ball of Cobblemon entity to the Poke Ball held in Pokemon's item slot
							pokemon.getPokemon().setCaughtBall(pokeBall);
							// Remove item held in Cobblemon's item slot as it's already applied to the Poke Ball
							pokemon.getPokemon().removeHeldItem();
							// Decrease item stack by one
							stack.method_57008(1, player);
							// Play berry feeding sound as sound to item being used on Pokemon
							player.method_37908().method_45447(null, pokemon.method_24515(), CobblemonSounds.BERRY_EAT, class_3419.field_15248);
						} else {
							// Don't let other players use item due to integrated server desync
							if (!player.method_37908().field_9236) {
								// Send chat message to player for no Poke Ball error
								class_2561 ballError = class_2561.method_30163("No Pok\u00e9 Ball detected in Cobblemon item slot!");
								// Any held item that is not a PokeBallItem leads here, and nothing
								// is changed or used.
								player.method_7353(ballError, false);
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

/*
 * Handles use of the master candy on a PokemonEntity owned by the user. A Pokémon below level 100
 * is set to 100, one item is taken via method_57008, a sound plays and the player is told the new
 * level; at exactly 100, the player is told nothing changed. Unlike the caps, the level read and
 * both messages all sit inside one field_9236 check.
 */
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

public class MasterCandyItem extends class_1792 {
    public MasterCandyItem(class_1792.class_1793 settings) {
        super(settings);
    }
    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43471("tooltip.cobblemon_utility.mastercandy"));
        super.method_7851(stack, context, tooltip, type);
    }
    @Override
    public class_1269 method_7847(class_1799 stack, class_1657 player, class_1309 entity, class_1268 hand) {
        // When holding the candy in the hand being used.
        if (stack.method_7909().equals(UtilityItems.MASTERCANDY) && entity instanceof PokemonEntity pokemon) {
            // Ownership is compared by reference, so an unowned Pokémon falls through to the
            // superclass call.
            if (pokemon.getPokemon().getOwnerPlayer() == player) { // Has to be owned by the user.
                // The level is read only on the side where field_9236 is false, so the other side
                // never checks it.
                if (!player.method_37908().field_9236) {
                    int pokeLevel = pokemon.getPokemon().getLevel();
                    // Only the exact value 100 is refused; any other level, for example 37, is set
                    // to 100 and spends one candy.
                    if (pokeLevel != 100) {
                        // Set level to max at 100.
                        pokemon.getPokemon().setLevel(100);
                        // Subtract durability.
                        stack.method_57008(1, player);
                        player.method_37908().method_45447(null, pokemon.method_24515(), CobblemonSounds.BERRY_EAT, class_3419.field_15248);
                        String pokeName = pokemon.getPokemon().getDisplayName(false).getString();
                        player.method_7353(class_2561.method_30163(pokeName + "'s level set to 100!"), false);
                        pokemon.getPokemon().setLevel(100);
                    } else {
                        String pokeName = pokemon.getPokemon().getDisplayName(false).getString();
                        player.method_7353(class_2561.method_30163(pokeName + "'s level is already 100!"), false);
                    }
                }
                // Returned for both a level change and a refusal, and also when field_9236 is true
                // and nothing above ran.
                return class_1269.method_29236(player.method_37908().field_9236);
            }
        }
        // Only a call that fails the checks above returns the superclass result.
        return super.method_7847(stack, player, entity, hand);
    }
}

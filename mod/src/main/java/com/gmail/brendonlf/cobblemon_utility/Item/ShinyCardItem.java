/*
 * Handles use of the shiny card on a PokemonEntity owned by the user. It flips the Pokémon's shiny
 * flag, making a normal one shiny and a shiny one normal. Each flip takes one item via
 * method_57008 and plays a sound at the Pokémon's position. There is no refusal message, since
 * both states lead to a change.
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

public class ShinyCardItem extends class_1792 {
    public ShinyCardItem(class_1792.class_1793 settings) {
        super(settings);
    }
    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43471("tooltip.cobblemon_utility.shinycard"));
        super.method_7851(stack, context, tooltip, type);
    }
    @Override
    public class_1269 method_7847(class_1799 stack, class_1657 player, class_1309 entity, class_1268 hand) {
        // When holding the card in the hand being used.
        if (stack.method_7909().equals(UtilityItems.SHINYCARD) && entity instanceof PokemonEntity pokemon) {
            // Ownership is compared by reference, so an unowned Pokémon falls through to the
            // superclass call.
            if (pokemon.getPokemon().getOwnerPlayer() == player) { // Has to be owned by the user.
                if (!player.method_37908().field_9236) {
                    boolean pokeShiny = pokemon.getPokemon().getShiny();
                    // The else-if below repeats the field_9236 check already passed at the outer
                    // if, so any shiny Pokémon reaching here takes that branch.
                    if (!pokeShiny) {
                        pokemon.getPokemon().setShiny(true);
                        // Subtract durability.
                        stack.method_57008(1, player);
                        player.method_37908().method_45447(null, pokemon.method_24515(), CobblemonSounds.BERRY_EAT, class_3419.field_15248);
                    } else if (!player.method_37908().field_9236) {
                        pokemon.getPokemon().setShiny(false);
                        // Subtract durability.
                        stack.method_57008(1, player);
                        player.method_37908().method_45447(null, pokemon.method_24515(), CobblemonSounds.BERRY_EAT, class_3419.field_15248);
                    }
                }
                // Returned after either flip. On the side where field_9236 is true nothing
                // changed, yet the same expression is returned.
                return class_1269.method_29236(player.method_37908().field_9236);
            }
        }
        // Only a call that fails the checks above returns the superclass result.
        return super.method_7847(stack, player, entity, hand);
    }
}

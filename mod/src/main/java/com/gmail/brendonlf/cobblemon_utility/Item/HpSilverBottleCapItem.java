/*
 * Handles use of the HP silver cap on an owned PokemonEntity. If HP's hyper-trained value is below
 * IVs.MAX_VALUE, it is raised to that value through hyperTrainIV, one item is taken via
 * method_57008 and a sound plays at the Pokémon's position; otherwise the player gets a chat
 * message. The tooltip adds one translated line.
 */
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

public class HpSilverBottleCapItem extends class_1792 {
    public HpSilverBottleCapItem(class_1792.class_1793 settings) {
        super(settings);
    }
    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43471("tooltip.cobblemon_utility.hpsilvercap"));
        super.method_7851(stack, context, tooltip, type);
    }
    @Override
    public class_1269 method_7847(class_1799 stack, class_1657 player, class_1309 entity, class_1268 hand) {
        // Must be held to use.
        // Check if player holds the item.
        if (stack.method_7909().equals(UtilityItems.HPSILVERCAP) && entity instanceof PokemonEntity pokemon) {
            // Ownership is compared by reference with the user, so an unowned Pokémon or another
            // player's Pokémon skips everything below and gets the superclass result.
            if (pokemon.getPokemon().getOwnerPlayer() == player) {
                IVs pokeIVS = pokemon.getPokemon().getIvs();
                // A missing hyper-trained HP entry reads as 0, so a first use always succeeds even
                // if the base HP IV is already at maximum.
                Integer hpIV = pokeIVS.getHyperTrainedIVs().getOrDefault(Stats.HP, 0);
                if (hpIV != IVs.MAX_VALUE) {
                    // The IV change, the item use and the sound happen only when the world's
                    // field_9236 is false; on the other side this branch does nothing.
                    if (!player.method_37908().field_9236) {
                        pokemon.getPokemon().hyperTrainIV(Stats.HP, IVs.MAX_VALUE);
                        stack.method_57008(1, player);
                        player.method_37908().method_45447(null, pokemon.method_24515(), CobblemonSounds.BERRY_EAT, class_3419.field_15248);
                    }
                } else {
                    if (!player.method_37908().field_9236) {
                        String pokeName = pokemon.getPokemon().getDisplayName(false).getString();
                        class_2561 capError = class_2561.method_30163(pokeName + " already has max hypertrained HP IV!");
                        player.method_7353(capError, false);
                    }
                }
                // Both branches return here, whether or not a cap was spent.
                return class_1269.method_29236(player.method_37908().field_9236);
            }
        }
        // Only a call that fails the checks above returns the superclass result.
        return super.method_7847(stack, player, entity, hand);
    }
}

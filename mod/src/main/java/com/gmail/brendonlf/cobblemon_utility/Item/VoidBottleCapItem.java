/*
 * Defines a usable item that, applied to a Pokémon the acting player owns, sets all six of its
 * hyper-trained IVs to 0. The tooltip hook adds one line from a key string ahead of the inherited
 * lines. The entity-use hook reads the six hyper-trained values and then takes one of two paths:
 * it either reports that they are already 0, or it zeroes all six, consumes one item, plays a
 * sound and messages the player. State changes and messages happen only where field_9236 is false,
 * and the returned result is built from that same flag.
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

public class VoidBottleCapItem extends class_1792 {


    /**
     * The settings are passed on unchanged; all behavior comes from the two overrides below.
     */
    public VoidBottleCapItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43471("tooltip.cobblemon_utility.voidcap"));
        super.method_7851(stack, context, tooltip, type);
    }

    @Override
    public class_1269 method_7847(class_1799 stack, class_1657 player, class_1309 entity, class_1268 hand) {
        // Acts only when the used stack is this cap and the target is a Pokémon. Anything else
        // goes straight to the default handling.
        if(stack.method_7909().equals(UtilityItems.VOIDCAP) && entity instanceof PokemonEntity pokemon) {
            // Ownership is an identity comparison with the acting player. A Pokémon owned by
            // anyone else, or with no owner player, falls through to the default result.
            if(pokemon.getPokemon().getOwnerPlayer() == player) {
                IVs pokeIVS = pokemon.getPokemon().getIvs();
                // A stat with no entry in the hyper-trained map reads as 0 through getOrDefault,
                // so it counts as already cleared.
                Integer hpIV = pokeIVS.getHyperTrainedIVs().getOrDefault(Stats.HP, 0);
                Integer atkIV = pokeIVS.getHyperTrainedIVs().getOrDefault(Stats.ATTACK, 0);
                Integer defIV = pokeIVS.getHyperTrainedIVs().getOrDefault(Stats.DEFENCE, 0);
                Integer spatkIV = pokeIVS.getHyperTrainedIVs().getOrDefault(Stats.SPECIAL_ATTACK, 0);
                Integer spdefIV = pokeIVS.getHyperTrainedIVs().getOrDefault(Stats.SPECIAL_DEFENCE, 0);
                Integer speedIV = pokeIVS.getHyperTrainedIVs().getOrDefault(Stats.SPEED, 0);
                // This branch runs only when all six values are 0. A single nonzero value, for
                // example speed at 31 with the rest at 0, sends control to the reset branch, which
                // clears all six.
                if(hpIV == 0 && atkIV == 0 && defIV == 0 && spatkIV == 0 && speedIV == 0 && spdefIV == 0) {
                    // only the server sends messages
                    if(!player.method_37908().field_9236) {
                        String pokeName = pokemon.getPokemon().getDisplayName(false).getString();
                        class_2561 capError = class_2561.method_30163(pokeName + "'s hypertrained IVs are already 0!");
                        player.method_7353(capError, false);
                    }
                } else {
                    if(!player.method_37908().field_9236) {
                        // Each stat is written with 0 whatever its earlier value, not only the
                        // ones that were nonzero.
                        pokemon.getPokemon().getIvs().setHyperTrainedIV(Stats.HP, 0);
                        pokemon.getPokemon().getIvs().setHyperTrainedIV(Stats.ATTACK, 0);
                        pokemon.getPokemon().getIvs().setHyperTrainedIV(Stats.SPECIAL_ATTACK, 0);
                        pokemon.getPokemon().getIvs().setHyperTrainedIV(Stats.SPECIAL_DEFENCE, 0);
                        pokemon.getPokemon().getIvs().setHyperTrainedIV(Stats.DEFENCE, 0);
                        pokemon.getPokemon().getIvs().setHyperTrainedIV(Stats.SPEED, 0);
                        // consume one item unless the player is in creative mode
                        stack.method_57008(1, player);
                        player.method_37908().method_45447(null, pokemon.method_24515(), CobblemonSounds.BERRY_EAT, class_3419.field_15248);
                        String pokeName = pokemon.getPokemon().getDisplayName(false).getString();
                        class_2561 capUsed = class_2561.method_30163(pokeName + "'s hypertrained IVs were set to 0!");
                        player.method_7353(capUsed, false);
                    }
                }
                // This is reached for any owned Pokémon, including the already-0 case, so that
                // case also returns this result instead of the default. The argument is the same
                // field_9236 flag the guards test.
                return class_1269.method_29236(player.method_37908().field_9236);
            }
        }
        // The default result is returned only when the checks above fail.
        return super.method_7847(stack, player, entity, hand);
    }
}

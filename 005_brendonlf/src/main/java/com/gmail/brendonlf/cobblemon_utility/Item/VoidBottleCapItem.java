/*
 * Item that, when used on a Pokemon entity, sets all six of its IVs to zero, takes one item from
 * the stack, plays a sound and sends the player a message naming the Pokemon. If every IV is
 * already zero it only sends a message and changes nothing. The item's tooltip gains one
 * translated line.
 */
package com.gmail.brendonlf.cobblemon_utility.Item;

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
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class VoidBottleCapItem extends class_1792 {

    public VoidBottleCapItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836  type) {
        // The translated key line is added before the lines the superclass adds.
        tooltip.add(class_2561.method_43471("tooltip.cobblemon_utility.voidcap"));
        super.method_7851(stack, context, tooltip, type);
    }

    @Override
    public class_1269 method_7847(class_1799 stack, class_1657 player, class_1309 entity, class_1268 hand) {
        // The item is checked on the stack argument, so
        // nothing happens unless that stack holds VOIDCAP.
        if(stack.method_7909().equals((UtilityItems.VOIDCAP))) {
            // Any entity that is not a PokemonEntity falls through to the superclass result below.
            if (entity instanceof PokemonEntity pokemon) {
                IVs pokeIVS = pokemon.getPokemon().getIvs();
                int hpIV = pokeIVS.get(Stats.HP);
                int atkIV = pokeIVS.get(Stats.ATTACK);
                int defIV = pokeIVS.get(Stats.DEFENCE);
                int spatkIV = pokeIVS.get(Stats.SPECIAL_ATTACK);
                int spdefIV = pokeIVS.get(Stats.SPECIAL_DEFENCE);
                int speedIV = pokeIVS.get(Stats.SPEED);

                // The use is refused only when all six IVs are zero; a single nonzero value, for
                // example Speed 1 with the rest 0, takes the else branch and zeroes all six.
                if (hpIV == 0 && atkIV == 0 && defIV == 0 && spatkIV == 0 && speedIV == 0 && spdefIV == 0) {
                    // Messages and IV changes run only when field_9236 of the player's world is
                    // false. When it is true, nothing changes and the method goes straight to the
                    // return below.
                    if (!player.method_37908().field_9236) {

                        String pokeName = pokemon.getPokemon().getDisplayName().getString();
                        class_2561 capError = class_2561.method_30163(pokeName+"'s IVs are already 0!");
                        player.method_7353(capError, false);
                    }
                } else {
                    if (!player.method_37908().field_9236) {

                        pokemon.getPokemon().setIV(Stats.HP, 0);
                        pokemon.getPokemon().setIV(Stats.ATTACK, 0);
                        pokemon.getPokemon().setIV(Stats.SPECIAL_ATTACK, 0);
                        pokemon.getPokemon().setIV(Stats.SPECIAL_DEFENCE, 0);
                        pokemon.getPokemon().setIV(Stats.DEFENCE, 0);
                        pokemon.getPokemon().setIV(Stats.SPEED, 0);
                        // Exactly one item is taken from the stack, and only after all six IVs
                        // have been set.
                        stack.method_57008(1, player);
                        // The sound is played at the Pokemon's block position, with null passed as
                        // the first argument.
                        player.method_37908().method_45447(null, pokemon.method_24515(), class_3417.field_14627, class_3419.field_15248);
                        String pokeName = pokemon.getPokemon().getDisplayName().getString();
                        class_2561 capUsed = class_2561.method_30163(pokeName + "'s IVs were set to 0!");
                        player.method_7353(capUsed, false);
                    }

                }
                // Both the refused and the successful case return here, so a refusal yields the
                // same result as a use even though no item is taken; the value depends only on
                // field_9236.
                return class_1269.method_29236(player.method_37908().field_9236);
            }
        }
        // The super result is returned when the item or entity check fails.
        return super.method_7847(stack, player, entity, hand);
    }
}

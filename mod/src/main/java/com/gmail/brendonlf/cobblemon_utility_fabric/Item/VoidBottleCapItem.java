/*
 * Sets all six IVs of a PokemonEntity to 0 when the VOIDCAP stack is used on it. The handler first
 * reads HP, ATTACK, DEFENCE, SPECIAL_ATTACK, SPECIAL_DEFENCE and SPEED. If every one is already 0
 * it only sends a chat message. Otherwise it writes 0 to each, calls method_57008(1, player) on
 * the stack, plays a sound at the entity and reports the reset. Changes and messages happen only
 * when field_9236 is false, and other stacks or entities go to the superclass handler.
 */
package com.gmail.brendonlf.cobblemon_utility_fabric.Item;

import com.cobblemon.mod.common.api.pokemon.stats.Stats;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.pokemon.IVs;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class VoidBottleCapItem extends class_1792 {
    public VoidBottleCapItem(class_1792.class_1793 settings) {
        super(settings);
    }
    @Override
    public class_1269 method_7847(class_1799 stack, class_1657 player, class_1309 entity, class_1268 hand) {
        if (stack.method_7909().equals(UtilityItems.VOIDCAP) && entity instanceof PokemonEntity) {
            PokemonEntity pokemon = (PokemonEntity) entity;
            // The IVs are read on every call, whatever field_9236 holds, because the all-zero test
            // comes before the field_9236 check.
            IVs pokeIVS = pokemon.getPokemon().getIvs();

            int hpIV = pokeIVS.get(Stats.HP);
            int atkIV = pokeIVS.get(Stats.ATTACK);
            int defIV = pokeIVS.get(Stats.DEFENCE);
            int spatkIV = pokeIVS.get(Stats.SPECIAL_ATTACK);
            int spdefIV = pokeIVS.get(Stats.SPECIAL_DEFENCE);
            int speedIV = pokeIVS.get(Stats.SPEED);

            // One non-zero IV is enough to reach the reset branch; for example IVs of 0,0,0,0,0
            // and SPEED 5 still reset, taking SPEED from 5 to 0.
            if (hpIV == 0 && atkIV == 0 && defIV == 0 && spatkIV == 0 && speedIV == 0 && spdefIV == 0) {
                if (!player.method_37908().field_9236) {
                    String pokeName = pokemon.getPokemon().getDisplayName().getString();
                    class_2561 capError = class_2561.method_30163(pokeName + "'s IVs are already 0!");
                    player.method_7353(capError, false);
                }
            } else  if (!player.method_37908().field_9236) {
                    // The six writes are independent, so their order is free; DEFENCE is written
                    // fifth although it was read third.
                    pokemon.getPokemon().setIV(Stats.HP, 0);
                    pokemon.getPokemon().setIV(Stats.ATTACK, 0);
                    pokemon.getPokemon().setIV(Stats.SPECIAL_ATTACK, 0);
                    pokemon.getPokemon().setIV(Stats.SPECIAL_DEFENCE, 0);
                    pokemon.getPokemon().setIV(Stats.DEFENCE, 0);
                    pokemon.getPokemon().setIV(Stats.SPEED, 0);

                    stack.method_57008(1, player);
                    player.method_37908().method_45447(null, pokemon.method_24515(), class_3417.field_14627, class_3419.field_15248);

                    String pokeName = pokemon.getPokemon().getDisplayName().getString();
                    class_2561 capUsed = class_2561.method_30163(pokeName + "'s IVs were set to 0!");
                    player.method_7353(capUsed, false);
            }
            // Refused and reset cases return the same value; only field_9236 decides it.
            return class_1269.method_29236(player.method_37908().field_9236);
        }
        return super.method_7847(stack, player, entity, hand);
    }
}

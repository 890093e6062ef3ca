/*
 * Replaces all six IVs of a PokemonEntity with random values when the WOODENCAP stack is used on
 * it. There is no refusal case: every use with field_9236 false rerolls the IVs, calls
 * method_57008(1, player), plays a sound and sends a message, even if the new values equal the old
 * ones. Other stacks or entities go to the superclass handler.
 */
package com.gmail.brendonlf.cobblemon_utility_fabric.Item;

import com.cobblemon.mod.common.api.pokemon.stats.Stats;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;

import java.util.Random;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class WoodenBottleCapItem extends class_1792 {
    public WoodenBottleCapItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7847(class_1799 stack, class_1657 player, class_1309 entity, class_1268 hand) {

        if (stack.method_7909().equals(UtilityItems.WOODENCAP) && entity instanceof PokemonEntity) {
            PokemonEntity pokemon = (PokemonEntity) entity;

        if (!player.method_37908().field_9236) {
            // A new java.util.Random is created for each use, so rolls are not tied to any earlier
            // call.
            Random randNum = new Random();

            // nextInt(32) yields 0 to 31 inclusive, and each stat is rolled separately; for
            // example HP can land on 0 while ATTACK lands on 31.
            pokemon.getPokemon().setIV(Stats.HP, randNum.nextInt(32));
            pokemon.getPokemon().setIV(Stats.ATTACK, randNum.nextInt(32));
            pokemon.getPokemon().setIV(Stats.SPECIAL_ATTACK, randNum.nextInt(32));
            pokemon.getPokemon().setIV(Stats.SPECIAL_DEFENCE, randNum.nextInt(32));
            pokemon.getPokemon().setIV(Stats.DEFENCE, randNum.nextInt(32));
            pokemon.getPokemon().setIV(Stats.SPEED, randNum.nextInt(32));

            stack.method_57008(1, player);
            player.method_37908().method_45447(null, pokemon.method_24515(), class_3417.field_14627, class_3419.field_15248);

            String pokeName = pokemon.getPokemon().getDisplayName().getString();
            class_2561 capUsed = class_2561.method_30163(pokeName + "'s IVs were randomized!");
            player.method_7353(capUsed, false);
        }
        // The same value is returned for every cap use on a PokemonEntity; only field_9236 decides
        // it.
        return class_1269.method_29236(player.method_37908().field_9236);
    }
        return super.method_7847(stack, player, entity, hand);
    }
}

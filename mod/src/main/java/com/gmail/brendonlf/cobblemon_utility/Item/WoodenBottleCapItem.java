/*
 * Defines a usable item that replaces the six hyper-trained IVs of an owned Pokémon with random
 * values. On the side where field_9236 is false, the entity-use hook draws one number per stat and
 * passes it to hyperTrainIV. It then consumes one item, plays a sound, messages the player and
 * returns the method_29236 result. Every other case falls through to the inherited result. The
 * tooltip hook adds one line from a key string ahead of the inherited lines.
 */
package com.gmail.brendonlf.cobblemon_utility.Item;

import com.cobblemon.mod.common.CobblemonSounds;
import com.cobblemon.mod.common.api.pokemon.stats.Stats;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;

import java.util.List;
import java.util.Random;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_3419;

public class WoodenBottleCapItem extends class_1792 {

    public WoodenBottleCapItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43471("tooltip.cobblemon_utility.woodencap"));
        super.method_7851(stack, context, tooltip, type);
    }

    @Override
    public class_1269 method_7847(class_1799 stack, class_1657 player, class_1309 entity, class_1268 hand) {
        if(stack.method_7909().equals(UtilityItems.WOODENCAP)) {
            if(entity instanceof PokemonEntity pokemon) {
                // The owner check and the side check are combined, so when field_9236 is true this
                // block is skipped and the inherited result is returned for the same use.
                if(pokemon.getPokemon().getOwnerPlayer() == player && !player.method_37908().field_9236) {
                    // A new unseeded Random is created on each use, so successive uses draw
                    // independent values.
                    Random randNum = new Random();
                    // nextInt(32) yields 0 to 31 inclusive, drawn separately for each stat.
                    // Nothing checks whether the new value differs from the old one.
                    pokemon.getPokemon().hyperTrainIV(Stats.HP, randNum.nextInt(32));
                    pokemon.getPokemon().hyperTrainIV(Stats.ATTACK, randNum.nextInt(32));
                    pokemon.getPokemon().hyperTrainIV(Stats.SPECIAL_ATTACK, randNum.nextInt(32));
                    pokemon.getPokemon().hyperTrainIV(Stats.SPECIAL_DEFENCE, randNum.nextInt(32));
                    pokemon.getPokemon().hyperTrainIV(Stats.DEFENCE, randNum.nextInt(32));
                    pokemon.getPokemon().hyperTrainIV(Stats.SPEED, randNum.nextInt(32));
                    // consume one item unless the player is in creative mode
                    stack.method_57008(1, player);
                    player.method_37908().method_45447(null, pokemon.method_24515(), CobblemonSounds.BERRY_EAT, class_3419.field_15248);
                    String pokeName = pokemon.getPokemon().getDisplayName(false).getString();
                    class_2561 capUsed = class_2561.method_30163(pokeName + "'s IVs were randomized!");
                    player.method_7353(capUsed, false);
                    // There is no already-set case here, so every owned use on this side consumes
                    // a cap.
                    return class_1269.method_29236(player.method_37908().field_9236);
                }
            }
        }
        // The default result is returned only when the checks above fail.
        return super.method_7847(stack, player, entity, hand);
    }
}

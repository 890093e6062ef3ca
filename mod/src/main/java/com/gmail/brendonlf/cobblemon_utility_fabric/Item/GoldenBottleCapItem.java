/*
 * Item that raises all six IVs of a Pokémon (HP, Attack, Defence, Special Attack, Special Defence,
 * Speed) to IVs.MAX_VALUE for a single item. The six-way maximum test runs on both sides. The
 * writes, the stack decrement, the sound and the refusal message happen only on the server. Either
 * outcome returns a result built from the client flag instead of deferring to the base class.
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

public class GoldenBottleCapItem extends class_1792 {
    public GoldenBottleCapItem(class_1792.class_1793 Settings) {super(Settings);}
    @Override
    public class_1269 method_7847(class_1799 stack, class_1657 player, class_1309 entity, class_1268 hand) {
        if(stack.method_7909().equals(UtilityItems.GOLDENCAP) && entity instanceof PokemonEntity) {
            // All six IVs must already be at the maximum for the refusal path; a single lower IV
            // sends control to the else branch.
            if(((PokemonEntity) entity).getPokemon().getIvs().get(Stats.HP) == IVs.MAX_VALUE &&
           ((PokemonEntity) entity).getPokemon().getIvs().get(Stats.ATTACK) == IVs.MAX_VALUE &&
           ((PokemonEntity) entity).getPokemon().getIvs().get(Stats.DEFENCE) == IVs.MAX_VALUE &&
           ((PokemonEntity) entity).getPokemon().getIvs().get(Stats.SPECIAL_ATTACK) == IVs.MAX_VALUE &&
           ((PokemonEntity) entity).getPokemon().getIvs().get(Stats.SPEED) == IVs.MAX_VALUE &&
           ((PokemonEntity) entity).getPokemon().getIvs().get(Stats.SPECIAL_DEFENCE) == IVs.MAX_VALUE) {
              if(!player.method_37908().field_9236)
                  player.method_7353(class_2561.method_30163(((PokemonEntity) entity).getPokemon().getDisplayName().getString() + " already has max IVs!"), false);
            } else {
                // Every IV is rewritten even if only one was below the maximum. For example, a
                // Pokémon lacking only in Speed still costs one whole cap.
                if(!player.method_37908().field_9236) {
                    ((PokemonEntity) entity).getPokemon().setIV(Stats.HP,IVs.MAX_VALUE);
                    ((PokemonEntity) entity).getPokemon().setIV(Stats.ATTACK,IVs.MAX_VALUE);
                    ((PokemonEntity) entity).getPokemon().setIV(Stats.SPECIAL_ATTACK,IVs.MAX_VALUE);
                    ((PokemonEntity) entity).getPokemon().setIV(Stats.SPECIAL_DEFENCE,IVs.MAX_VALUE);
                    ((PokemonEntity) entity).getPokemon().setIV(Stats.DEFENCE,IVs.MAX_VALUE);
                    ((PokemonEntity) entity).getPokemon().setIV(Stats.SPEED,IVs.MAX_VALUE);
                    // The cap is spent once after all six writes, not once per stat.
                    stack.method_57008(1, player);
                    player.method_37908().method_45447(null,entity.method_24515(),
                            class_3417.field_14627, class_3419.field_15248);
                }
            }
            // As with the single-stat caps, client and server both return from here.
            return class_1269.method_29236(player.method_37908().field_9236);
        }
        // Returns the default result only when this cap was not used on a Pokémon.
        return super.method_7847(stack, player, entity, hand);
    }
}

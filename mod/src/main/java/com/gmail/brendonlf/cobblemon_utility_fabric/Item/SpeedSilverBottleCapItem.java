/*
 * Raises a Pokémon entity's SPEED IV to IVs.MAX_VALUE when the held stack is the SPEEDSILVERCAP
 * instance from UtilityItems and the target is a PokemonEntity. If the IV already equals
 * MAX_VALUE, the player only gets a chat message naming the Pokémon. Otherwise the IV is set,
 * method_57008(1, player) is called on the stack and a sound plays at the entity's position. Both
 * branches act only when field_9236 of player.method_37908() is false, and any other stack or
 * entity goes to the superclass handler.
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

public class SpeedSilverBottleCapItem extends class_1792 {
    public SpeedSilverBottleCapItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7847(class_1799 stack, class_1657 player, class_1309 entity, class_1268 hand) {

        // The check compares against the one instance held in UtilityItems, so a separately built
        // instance of this class would fall through to the superclass call.
        if (stack.method_7909().equals(UtilityItems.SPEEDSILVERCAP) && entity instanceof PokemonEntity) {
            PokemonEntity pokemon = (PokemonEntity) entity;
            IVs pokeIVS = pokemon.getPokemon().getIvs();

            int speedIV = pokeIVS.get(Stats.SPEED);

            if (speedIV == IVs.MAX_VALUE) {
                if (!player.method_37908().field_9236) {
                    String pokeName = pokemon.getPokemon().getDisplayName().getString();
                    class_2561 capError = class_2561.method_30163(pokeName + " already has max SPEED IV!");
                    player.method_7353(capError, false);
                }
            } else if (!player.method_37908().field_9236) {
                pokemon.getPokemon().setIV(Stats.SPEED, IVs.MAX_VALUE);
                stack.method_57008(1, player);
                player.method_37908().method_45447(null, pokemon.method_24515(), class_3417.field_14627, class_3419.field_15248);
            }
            // The result depends only on the field_9236 flag, so a refused use returns the same
            // value as one that changed the IV.
            return class_1269.method_29236(player.method_37908().field_9236);
        }
        return super.method_7847(stack, player, entity, hand);
    }
}

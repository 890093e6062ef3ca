/*
 * Resets all six EVs of a PokemonEntity to 0 when the VOIDFEATHER stack is used on it, and adds a
 * translated tooltip line to the item. The handler reads the HP, ATTACK, DEFENCE, SPECIAL_ATTACK,
 * SPECIAL_DEFENCE and SPEED EVs. If all are 0 it only sends a chat message. Otherwise it writes 0
 * to each, calls method_57008(1, player), plays a sound and reports the reset. Changes happen only
 * when field_9236 is false, and other stacks or entities go to the superclass handler.
 */
package com.gmail.brendonlf.cobblemon_utility_fabric.Item;

import com.cobblemon.mod.common.api.pokemon.stats.Stats;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.pokemon.EVs;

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

public class VoidFeatherItem extends class_1792 {
    public VoidFeatherItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * The tooltip key is added before the superclass call, so any lines that call adds follow it.
     */
    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43471("tooltip.cobblemon_utility_fabric.voidfeather")); //Used .add() vs. .append() b/c we're adding this to the next LINE

        super.method_7851(stack, context, tooltip, type);
    }

    @Override
    public class_1269 method_7847(class_1799 stack, class_1657 player, class_1309 entity, class_1268 hand) {
        if (stack.method_7909().equals(UtilityItems.VOIDFEATHER) && entity instanceof PokemonEntity) {
            PokemonEntity pokemon = (PokemonEntity) entity;
            // EVs are read before the field_9236 check, so the all-zero test runs on every call.
            EVs pokeEVS = pokemon.getPokemon().getEvs();

            int hpEV = pokeEVS.get(Stats.HP);
            int atkEV = pokeEVS.get(Stats.ATTACK);
            int defEV = pokeEVS.get(Stats.DEFENCE);
            int spatkEV = pokeEVS.get(Stats.SPECIAL_ATTACK);
            int spdefEV = pokeEVS.get(Stats.SPECIAL_DEFENCE);
            int speedEV = pokeEVS.get(Stats.SPEED);

            // Example: an ATTACK EV of 252 with every other EV at 0 fails this test, so the reset
            // branch runs and ATTACK goes from 252 to 0.
            if (hpEV == 0 && atkEV == 0 && defEV == 0 && spatkEV == 0 && speedEV == 0 && spdefEV == 0) {
                if (!player.method_37908().field_9236) {
                    String pokeName = pokemon.getPokemon().getDisplayName().getString();
                    class_2561 capError = class_2561.method_30163(pokeName + "'s EVs are already 0!");
                    player.method_7353(capError, false);
                }
            } else  if (!player.method_37908().field_9236) {
                // Each stat is set to 0 directly rather than reduced, so the outcome does not
                // depend on the previous values.
                pokemon.getPokemon().setEV(Stats.HP, 0);
                pokemon.getPokemon().setEV(Stats.ATTACK, 0);
                pokemon.getPokemon().setEV(Stats.SPECIAL_ATTACK, 0);
                pokemon.getPokemon().setEV(Stats.SPECIAL_DEFENCE, 0);
                pokemon.getPokemon().setEV(Stats.DEFENCE, 0);
                pokemon.getPokemon().setEV(Stats.SPEED, 0);

                // The stack call and sound come after all EV writes and before the message, so the
                // message only goes out once the values are written.
                stack.method_57008(1, player);
                player.method_37908().method_45447(null, pokemon.method_24515(), class_3417.field_14627, class_3419.field_15248);

                String pokeName = pokemon.getPokemon().getDisplayName().getString();
                class_2561 capUsed = class_2561.method_30163(pokeName + "'s EVs were set to 0!");
                player.method_7353(capUsed, false);
            }
            // Refused and reset cases return the same value; only field_9236 decides it.
            return class_1269.method_29236(player.method_37908().field_9236);
        }

        return super.method_7847(stack, player, entity, hand);
    }
}

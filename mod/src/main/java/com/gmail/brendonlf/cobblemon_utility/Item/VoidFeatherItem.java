/*
 * Defines a usable item that resets all six EVs of a Pokémon owned by the acting player to 0. The
 * entity-use hook reads the six EVs. If any is nonzero, it zeroes them on the side where
 * field_9236 is false, consumes one item, plays a sound and messages the player. If all six are
 * already 0, it only sends a notice. The tooltip hook adds one line from a key string ahead of the
 * inherited lines.
 */
package com.gmail.brendonlf.cobblemon_utility.Item;

import com.cobblemon.mod.common.CobblemonSounds;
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
import net.minecraft.class_3419;

public class VoidFeatherItem extends class_1792 {
    public VoidFeatherItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43471("tooltip.cobblemon_utility.voidfeather"));
        super.method_7851(stack, context, tooltip, type);
    }

    @Override
    public class_1269 method_7847(class_1799 stack, class_1657 player, class_1309 entity, class_1268 hand) {
        // Acts only when the used stack is this feather and the target is a Pokémon. Otherwise
        // the default handling runs.
        if(stack.method_7909().equals(UtilityItems.VOIDFEATHER) && entity instanceof PokemonEntity pokemon) {
            // This is an identity comparison with the acting player; Pokémon with other owners
            // fall through to the default result.
            if(pokemon.getPokemon().getOwnerPlayer() == player) {
                EVs pokeEVS = pokemon.getPokemon().getEvs();
                // The values are read through EVs.get and held as int; below, they are only
                // compared with 0.
                int hpEV = pokeEVS.get(Stats.HP);
                int atkEV = pokeEVS.get(Stats.ATTACK);
                int defEV = pokeEVS.get(Stats.DEFENCE);
                int spatkEV = pokeEVS.get(Stats.SPECIAL_ATTACK);
                int spdefEV = pokeEVS.get(Stats.SPECIAL_DEFENCE);
                int speedEV = pokeEVS.get(Stats.SPEED);
                // For example, EVs of 252 attack and 0 elsewhere fail this test, so the else
                // branch clears all six and uses one feather.
                if(hpEV == 0 && atkEV == 0 && defEV == 0 && spatkEV == 0 && speedEV == 0 && spdefEV == 0) {
                    // only the server sends messages
                    if(!player.method_37908().field_9236) {
                        String pokeName = pokemon.getPokemon().getDisplayName(false).getString();
                        class_2561 capError = class_2561.method_30163(pokeName + "'s EVs are already 0!");
                        player.method_7353(capError, false);
                    }
                } else {
                    if(!player.method_37908().field_9236) {
                        // The writes go through setEV on the Pokémon, not through the EVs object
                        // read above. Each stat is set to 0 regardless of its earlier value.
                        pokemon.getPokemon().setEV(Stats.HP, 0);
                        pokemon.getPokemon().setEV(Stats.ATTACK, 0);
                        pokemon.getPokemon().setEV(Stats.SPECIAL_ATTACK, 0);
                        pokemon.getPokemon().setEV(Stats.SPECIAL_DEFENCE, 0);
                        pokemon.getPokemon().setEV(Stats.DEFENCE, 0);
                        pokemon.getPokemon().setEV(Stats.SPEED, 0);
                        // consume one item unless the player is in creative mode
                        stack.method_57008(1, player);
                        player.method_37908().method_45447(null, pokemon.method_24515(), CobblemonSounds.BERRY_EAT, class_3419.field_15248);
                        String pokeName = pokemon.getPokemon().getDisplayName(false).getString();
                        class_2561 capUsed = class_2561.method_30163(pokeName + "'s EVs were set to 0!");
                        player.method_7353(capUsed, false);
                    }
                }
                // This is returned for every owned Pokémon, whether or not anything changed, using
                // the same field_9236 flag as the guards.
                return class_1269.method_29236(player.method_37908().field_9236);
            }
        }
        // The default result is returned only when the checks above fail.
        return super.method_7847(stack, player, entity, hand);
    }
}

/*
 * Sets a Pokémon's hypertrained Special Attack IV to IVs.MAX_VALUE when its owner uses this item
 * on it, and spends one item. The base IV is never read here. It uses the same item, entity and
 * owner checks as the other caps. A failed check falls back to super, while an already-maxed
 * hypertrained value only sends a chat message and keeps the item.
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

public class SpAtkSilverBottleCapItem extends class_1792 {
    public SpAtkSilverBottleCapItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        // Listed before any lines that super appends.
        tooltip.add(class_2561.method_43471("tooltip.cobblemon_utility.spatksilvercap"));
        super.method_7851(stack, context, tooltip, type);
    }

    @Override
    public class_1269 method_7847(class_1799 stack, class_1657 player, class_1309 entity, class_1268 hand) {
        // Checks the stack argument. The same stack is reduced by one on use.
        if (stack.method_7909().equals(UtilityItems.SPATKSILVERCAP)) {
                    if (entity instanceof PokemonEntity pokemon) {
                        // Reference equality: any player other than the exact owner object falls
                        // through to super.
                        if (pokemon.getPokemon().getOwnerPlayer() == player) {
                            IVs pokeIVS = pokemon.getPokemon().getIvs();
                            // A Pokémon with no hypertrained entry reads as 0, which is below the
                            // max, so its first use always trains it. For example, a base IV of 20
                            // with no entry ends with a hypertrained max.
                            Integer spatkIV = pokeIVS.getHyperTrainedIVs().getOrDefault(Stats.SPECIAL_ATTACK, 0);
                            if (spatkIV != IVs.MAX_VALUE) {
                                // Nothing is written, spent or played while field_9236 is true,
                                // but the method still returns below.
                                if (!player.method_37908().field_9236) {
                                    // The max is written through the Pokémon's hyperTrainIV,
                                    // unlike the obsidian and void caps, which call
                                    // setHyperTrainedIV on the IVs object.
                                    pokemon.getPokemon().hyperTrainIV(Stats.SPECIAL_ATTACK, IVs.MAX_VALUE);
                                    stack.method_57008(1, player);
                                    player.method_37908().method_45447(null, pokemon.method_24515(), CobblemonSounds.BERRY_EAT, class_3419.field_15248);
                                }
                            } else {
                                if (!player.method_37908().field_9236) {
                                    String pokeName = pokemon.getPokemon().getDisplayName(false).getString();
                                    class_2561 capError = class_2561.method_30163(pokeName + " already has max hypertrained Sp. Atk IV!");
                                    player.method_7353(capError, false);
                                }
                            }
                            return class_1269.method_29236(player.method_37908().field_9236);
                        }
                    }
                }
        // Reached only when the stack is not this cap, the target is not a PokemonEntity, or the
        // owner check fails.
        return super.method_7847(stack, player, entity, hand);
    }
}

/*
 * Lowers a Pokémon's Special Attack by one on both its base IV and its hypertrained IV when the
 * owner uses this item on it. Both values are read once before any change. Each nonzero value is
 * decremented, the player is told the new pair, one item is spent and a sound plays. If both are
 * already zero, only an error message is sent and no item is used. The item, PokemonEntity and
 * owner checks fall back to super when they fail.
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

public class SpAtkObsidianBottleCapItem extends class_1792 {
    public SpAtkObsidianBottleCapItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        // The keyed line is added ahead of the parent's tooltip lines.
        tooltip.add(class_2561.method_43471("tooltip.cobblemon_utility.spatkobsidiancap"));
        super.method_7851(stack, context, tooltip, type);
    }

    @Override
    public class_1269 method_7847(class_1799 stack, class_1657 player, class_1309 entity, class_1268 hand) {
        if (stack.method_7909().equals(UtilityItems.SPATKOBSIDIANCAP)) {
                    if (entity instanceof PokemonEntity pokemon) {
                        // The owner is compared by reference, so only that exact player object
                        // gets past this point; anyone else goes to super.
                        if (pokemon.getPokemon().getOwnerPlayer() == player) {
                            IVs pokeIVS = pokemon.getPokemon().getIvs();
                            int basespatkIV = pokeIVS.getOrDefault(Stats.SPECIAL_ATTACK);
                            // A Pokémon with no hypertrained Special Attack entry reads as 0 here,
                            // so it counts the same as one trained down to 0.
                            Integer spatkIV = pokeIVS.getHyperTrainedIVs().getOrDefault(Stats.SPECIAL_ATTACK, 0);
                            // The use is refused only when both values are 0. If just one is
                            // nonzero, that one still drops and an item is spent.
                            if (spatkIV == 0 && basespatkIV == 0) {
                                if (!player.method_37908().field_9236) {
                                    String pokeName = pokemon.getPokemon().getDisplayName(false).getString();
                                    class_2561 capError = class_2561.method_30163(pokeName + "'s hypertrained and base Sp. Atk IVs are already 0!");
                                    player.method_7353(capError, false);
                                }
                            } else {
                                // Both message values start at 0 and change only for a stat that
                                // was decremented, so a stat already at 0 prints as 0. For
                                // example, base 10 with hypertrained 31 becomes 9 and 30, and the
                                // message ends "9/30". Base 0 with hypertrained 5 leaves the base
                                // untouched and prints "0/4".
                                int basespatkivmessage = 0;
                                int spatkivmessage = 0;
                                if (!player.method_37908().field_9236) {
                                    // The two checks are independent, so one use can lower both
                                    // values at once.
                                    if (basespatkIV != 0){
                                        pokemon.getPokemon().setIV(Stats.SPECIAL_ATTACK, (basespatkIV - 1));
                                        basespatkivmessage = basespatkIV - 1;
                                    }
                                    if (spatkIV != 0){
                                        pokemon.getPokemon().getIvs().setHyperTrainedIV(Stats.SPECIAL_ATTACK, (spatkIV - 1));
                                        spatkivmessage = spatkIV - 1;
                                    }
                                    String pokeName = pokemon.getPokemon().getDisplayName(false).getString();
                                    class_2561 capUsed = class_2561.method_30163(pokeName + "'s Base Sp. Atk IV/Hypertrained Sp. Atk IV: " + basespatkivmessage + "/" + spatkivmessage);
                                    player.method_7353(capUsed, false);
                                    // The item is spent only on this path and after the message is
                                    // sent, so a refused use never costs an item.
                                    stack.method_57008(1, player);
                                    player.method_37908().method_45447(null, pokemon.method_24515(), CobblemonSounds.BERRY_EAT, class_3419.field_15248);
                                }
                            }
                            // Both the refused and the applied branch return here once ownership
                            // passes, so neither reaches super.
                            return class_1269.method_29236(player.method_37908().field_9236);
                        }
                    }
                }
        // Super's result is returned when a check fails.
        return super.method_7847(stack, player, entity, hand);
    }
}

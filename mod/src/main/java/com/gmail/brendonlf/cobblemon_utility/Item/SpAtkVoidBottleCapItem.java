/*
 * Resets a Pokémon's Special Attack to zero on both its hypertrained IV and its base IV when its
 * owner uses this item on it. The use is refused with a message only when both are already zero.
 * Otherwise both values are written to 0 in one use, one item is spent, a sound plays and the
 * player is told. Failed item, entity or owner checks fall back to super.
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

public class SpAtkVoidBottleCapItem extends class_1792 {
    public SpAtkVoidBottleCapItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        // The keyed line goes in before the parent's tooltip lines.
        tooltip.add(class_2561.method_43471("tooltip.cobblemon_utility.spatkvoidcap"));
        super.method_7851(stack, context, tooltip, type);
    }

    @Override
    public class_1269 method_7847(class_1799 stack, class_1657 player, class_1309 entity, class_1268 hand) {
        // Checks the stack argument, which is also the stack reduced on use.
        if (stack.method_7909().equals(UtilityItems.SPATKVOIDCAP)) {
                    if (entity instanceof PokemonEntity pokemon) {
                        // The owner is matched by reference; any other player object goes to super
                        // with no message.
                        if (pokemon.getPokemon().getOwnerPlayer() == player) {
                            IVs pokeIVS = pokemon.getPokemon().getIvs();
                            int basespatkIV = pokeIVS.getOrDefault(Stats.SPECIAL_ATTACK);
                            // A missing hypertrained entry reads as 0, so a Pokémon that was never
                            // hypertrained counts as zero on that side.
                            Integer spatkIV = pokeIVS.getHyperTrainedIVs().getOrDefault(Stats.SPECIAL_ATTACK, 0);
                            // The use is refused only when both are zero. Base 0 with hypertrained
                            // 31, or base 18 with no hypertrained entry, still goes on to the
                            // reset and costs an item.
                            if (spatkIV == 0 && basespatkIV == 0) {
                                if (!player.method_37908().field_9236) {
                                    String pokeName = pokemon.getPokemon().getDisplayName(false).getString();
                                    class_2561 capError = class_2561.method_30163(pokeName + "'s hypertrained and Base Sp. Atk IVs are already 0!");
                                    player.method_7353(capError, false);
                                }
                            } else {
                                if (!player.method_37908().field_9236) {
                                    // Both IVs are written to 0 no matter which one was nonzero,
                                    // so unlike the obsidian cap this removes the whole value in
                                    // one use; e.g. 25 and 31 both go straight to 0.
                                    pokemon.getPokemon().getIvs().setHyperTrainedIV(Stats.SPECIAL_ATTACK, 0);
                                    pokemon.getPokemon().setIV(Stats.SPECIAL_ATTACK, 0);
                                    stack.method_57008(1, player);
                                    player.method_37908().method_45447(null, pokemon.method_24515(), CobblemonSounds.BERRY_EAT, class_3419.field_15248);
                                    // The success message is sent after the decrement and the
                                    // sound, and all of it runs only when field_9236 is false.
                                    String pokeName = pokemon.getPokemon().getDisplayName(false).getString();
                                    class_2561 capUsed = class_2561.method_30163(pokeName + "'s hypertrained and Base Sp. Atk IVs were set to 0!");
                                    player.method_7353(capUsed, false);
                                }
                            }
                            // Both branches return here once ownership passes, so neither a
                            // refused nor an applied reset reaches super.
                            return class_1269.method_29236(player.method_37908().field_9236);
                        }
                    }
                }
        // Super's result is returned when a check above fails.
        return super.method_7847(stack, player, entity, hand);
    }
}

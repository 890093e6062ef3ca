/*
 * Handles use of the golden cap on an owned PokemonEntity. The six hyper-trained IVs are read, and
 * unless every one is already IVs.MAX_VALUE, all six are written to IVs.MAX_VALUE in one use that
 * calls method_57008 on the stack once. The tooltip adds a line from a translation key ahead of
 * the superclass lines. Uses with other items, on other entities or by non-owners return the
 * superclass result.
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

public class GoldenBottleCapItem extends class_1792 {
    public GoldenBottleCapItem(class_1792.class_1793 settings) {
        super(settings);
    }
    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43471("tooltip.cobblemon_utility.goldencap"));
        super.method_7851(stack, context, tooltip, type);
    }
    /**
     * Only the stack argument is checked, not the hand argument, so the cap works from either hand.
     */
    @Override
    public class_1269 method_7847(class_1799 stack, class_1657 player, class_1309 entity, class_1268 hand) {
        // Must be held to use.
        // Check if player holds the item.
        if (stack.method_7909().equals(UtilityItems.GOLDENCAP) && entity instanceof PokemonEntity pokemon) {
            if (pokemon.getPokemon().getOwnerPlayer() == player) {
                IVs pokeIVS = pokemon.getPokemon().getIvs();
                // Each lookup falls back to 0 when the stat has no hyper-trained entry, so a stat
                // that was never hyper-trained counts as below maximum whatever its base IV.
                Integer hpIV = pokeIVS.getHyperTrainedIVs().getOrDefault(Stats.HP, 0);
                Integer atkIV = pokeIVS.getHyperTrainedIVs().getOrDefault(Stats.ATTACK, 0);
                Integer defIV = pokeIVS.getHyperTrainedIVs().getOrDefault(Stats.DEFENCE, 0);
                Integer spatkIV = pokeIVS.getHyperTrainedIVs().getOrDefault(Stats.SPECIAL_ATTACK, 0);
                Integer spdefIV = pokeIVS.getHyperTrainedIVs().getOrDefault(Stats.SPECIAL_DEFENCE, 0);
                Integer speedIV = pokeIVS.getHyperTrainedIVs().getOrDefault(Stats.SPEED, 0);
                // All six must equal IVs.MAX_VALUE for the cap to be refused. For example, five
                // stats at maximum with speed missing (read as 0) goes to the else branch and
                // spends a cap.
                if (hpIV == IVs.MAX_VALUE && atkIV == IVs.MAX_VALUE && defIV == IVs.MAX_VALUE && spatkIV == IVs.MAX_VALUE && speedIV == IVs.MAX_VALUE && spdefIV == IVs.MAX_VALUE) {
                    if (!player.method_37908().field_9236) {
                        String pokeName = pokemon.getPokemon().getDisplayName(false).getString();
                        class_2561 capError = class_2561.method_30163(pokeName + " already has max hypertrained IVs!");
                        player.method_7353(capError, false);
                    }
                } else {
                    if (!player.method_37908().field_9236) {
                        // These writes go to the IVs object through setHyperTrainedIV rather than
                        // through hyperTrainIV on the Pokémon, as the single-stat caps do. Stats
                        // already at maximum are simply rewritten with the same value.
                        pokemon.getPokemon().getIvs().setHyperTrainedIV(Stats.HP, IVs.MAX_VALUE);
                        pokemon.getPokemon().getIvs().setHyperTrainedIV(Stats.ATTACK, IVs.MAX_VALUE);
                        pokemon.getPokemon().getIvs().setHyperTrainedIV(Stats.SPECIAL_ATTACK, IVs.MAX_VALUE);
                        pokemon.getPokemon().getIvs().setHyperTrainedIV(Stats.SPECIAL_DEFENCE, IVs.MAX_VALUE);
                        pokemon.getPokemon().getIvs().setHyperTrainedIV(Stats.DEFENCE, IVs.MAX_VALUE);
                        pokemon.getPokemon().getIvs().setHyperTrainedIV(Stats.SPEED, IVs.MAX_VALUE);
                        stack.method_57008(1, player);
                        player.method_37908().method_45447(null, pokemon.method_24515(), CobblemonSounds.BERRY_EAT, class_3419.field_15248);
                    }
                }
                // Reached on both the refusal and the success path. The result is built from the
                // field_9236 flag, the same flag that kept the changes and the message off one
                // side.
                return class_1269.method_29236(player.method_37908().field_9236);
            }
        }
        // Only a call that fails the checks above returns the superclass result.
        return super.method_7847(stack, player, entity, hand);
    }
}

/*
 * Defines a cap item that, when its owner uses it on a Pokémon, sets both the base and the
 * hyper-trained Speed IV to 0 in one use. The tooltip method adds one translated line ahead of the
 * parent's lines. The use method runs the stack, entity and owner checks and reads both values. On
 * the side where field_9236 is false, it resets them, consumes one cap, plays a sound and reports
 * the change. If both values are already 0, it only sends an error and consumes nothing.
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

public class SpeedVoidBottleCapItem extends class_1792 {
    public SpeedVoidBottleCapItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7851 (class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        // The key is looked up in the language files, and the line comes before the parent's
        // tooltip lines.
        tooltip.add(class_2561.method_43471("tooltip.cobblemon_utility.speedvoidcap"));
        super.method_7851(stack, context, tooltip, type);
    }

    @Override
    public class_1269 method_7847 (class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) {
        // Acts only when the used stack is this cap, and that stack is consumed.
        if ((stack.method_7909()).equals(UtilityItems.SPEEDVOIDCAP)) {
            if (entity instanceof PokemonEntity pokemon) {
                // The owner is compared by reference, so Pokémon owned by another player, or by no
                // player, are handed to the parent.
                if (pokemon.getPokemon().getOwnerPlayer() == user) {
                    IVs pokeIVS = pokemon.getPokemon().getIvs();
                    int basespeedIV = pokeIVS.getOrDefault(Stats.SPEED);
                    // A missing hyper-trained entry reads as 0, so a Pokémon never hyper-trained
                    // in Speed can still match the both-zero check.
                    Integer speedIV = pokeIVS.getHyperTrainedIVs().getOrDefault(Stats.SPEED, 0);
                    // Use is refused only when both values are already 0. For example, base 12 and
                    // hyper-trained 0 still pass, and both end at 0 with one cap spent.
                    if (speedIV == 0 && basespeedIV == 0) {
                        if (!user.method_37908().field_9236) {
                            String pokeName = pokemon.getPokemon().getDisplayName(false).getString();
                            class_2561 capError = class_2561.method_30163(pokeName + "'s hypertrained and Base Speed IVs are already 0!");
                            user.method_7353(capError, false);
                        }
                    }
                    else {
                        if (!user.method_37908().field_9236) {
                            // Both values are written whichever one was nonzero, so swapping these
                            // two writes would give the same state.
                            pokemon.getPokemon().getIvs().setHyperTrainedIV(Stats.SPEED, 0);
                            pokemon.getPokemon().setIV(Stats.SPEED, 0);
                            stack.method_57008(1, user);
                            user.method_37908().method_45447(null, pokemon.method_24515(), CobblemonSounds.BERRY_EAT, class_3419.field_15248);
                            String pokeName = pokemon.getPokemon().getDisplayName(false).getString();
                            class_2561 capUsed = class_2561.method_30163(pokeName + "'s hypertrained and Base Speed IVs were set to 0!");
                            user.method_7353(capUsed, false);
                        }
                    }
                    // All owned-Pokémon paths return here, so the parent handler never runs for
                    // them, even when nothing changed.
                    return class_1269.method_29236(user.method_37908().field_9236);
                }
            }
        }
        // Returns the parent result when a check fails.
        return super.method_7847(stack, user, entity, hand);
    }
}

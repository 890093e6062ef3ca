/*
 * Defines a cap item that, when its owner uses it on a Pokémon, lowers the base Speed IV and the
 * hyper-trained Speed IV by one each, stopping at 0. The tooltip method adds one translated line
 * before the parent's lines. The use method checks the stack, the entity type and the owner, then
 * reads both IV values once. On the side where field_9236 is false, it writes the lowered values,
 * reports them, consumes one cap and plays a sound. When both values are already 0, it sends only
 * an error and consumes nothing.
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

public class SpeedObsidianBottleCapItem extends class_1792 {
    public SpeedObsidianBottleCapItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        // A translation key rather than literal text, added ahead of anything the parent appends.
        tooltip.add(class_2561.method_43471("tooltip.cobblemon_utility.speedobsidiancap"));
        super.method_7851(stack, context, tooltip, type);
    }

    @Override
    public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) {
        // Acts only when the used stack is this cap. That same stack is consumed.
        if ((stack.method_7909()).equals(UtilityItems.SPEEDOBSIDIANCAP)) {
            if (entity instanceof PokemonEntity pokemon) {
                // A reference comparison, so only the player object that owns the Pokémon passes;
                // a Pokémon with another owner, or none, falls through.
                if (pokemon.getPokemon().getOwnerPlayer() == user) {
                    IVs pokeIVS = pokemon.getPokemon().getIvs();
                    int basespeedIV = pokeIVS.getOrDefault(Stats.SPEED);
                    // With no hyper-trained entry the value reads as 0, so only the base IV is
                    // lowered for a Pokémon never hyper-trained in Speed.
                    Integer speedIV = pokeIVS.getHyperTrainedIVs().getOrDefault(Stats.SPEED, 0);
                    if (speedIV == 0 && basespeedIV == 0) {
                        // Effects and messages run only where field_9236 is false, while the
                        // return below runs on both sides.
                        if (!user.method_37908().field_9236) {
                            String pokeName = pokemon.getPokemon().getDisplayName(false).getString();
                            class_2561 capError = class_2561.method_30163(pokeName + "'s hypertrained and base Speed IVs are already 0!");
                            user.method_7353(capError, false);
                        }
                    }
                    else {
                        if (!user.method_37908().field_9236) {
                            int basespeedivmessage = 0;
                            // Each value is lowered separately and only if above 0, so neither
                            // goes negative. For example, base 0 and hyper-trained 31 become 0 and
                            // 30.
                            if (basespeedIV != 0) {
                                pokemon.getPokemon().setIV(Stats.SPEED, basespeedIV - 1);
                                basespeedivmessage = basespeedIV - 1;
                            }
                            int speedivmessage = 0;
                            if (speedIV != 0) {
                                pokemon.getPokemon().getIvs().setHyperTrainedIV(Stats.SPEED, speedIV - 1);
                                speedivmessage = speedIV - 1;
                            }
                            String pokeName = pokemon.getPokemon().getDisplayName(false).getString();
                            // Built from the values read before the writes, minus one, or 0 where
                            // nothing changed, so the example above prints "0/30".
                            class_2561 capUsed = class_2561.method_30163(pokeName + "'s Base Speed IV/Hypertrained Speed IV: " + basespeedivmessage + "/" + speedivmessage);
                            user.method_7353(capUsed, false);
                            stack.method_57008(1, user);
                            user.method_37908().method_45447(null, pokemon.method_24515(), CobblemonSounds.BERRY_EAT, class_3419.field_15248);
                        }
                    }
                    // Reached by both the error branch and the change branch, so an owned Pokémon
                    // never reaches the parent handler.
                    return class_1269.method_29236(user.method_37908().field_9236);
                }
            }
        }
        // Returns the parent result when a check fails.
        return super.method_7847(stack, user, entity, hand);
    }
}

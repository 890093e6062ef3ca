/*
 * Defines a cap item that, when its owner uses it on a Pokémon, lowers the Pokémon's base Special
 * Defence IV and its hyper-trained Special Defence IV by one each, never below 0. The tooltip
 * method adds one translated line ahead of the parent's lines. The use method checks the stack,
 * the entity type and the owner, then reads both IV values once. On the side where field_9236 is
 * false, it writes the new values, messages the player, consumes one cap and plays a sound. When
 * both values are already 0, it only sends an error and nothing is consumed.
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

public class SpDefObsidianBottleCapItem extends class_1792 {
    public SpDefObsidianBottleCapItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        // The text is a translation key, so the wording shown comes from the language files. It is
        // added before the parent call, so it precedes anything the parent adds.
        tooltip.add(class_2561.method_43471("tooltip.cobblemon_utility.spdefobsidiancap"));
        super.method_7851(stack, context, tooltip, type);
    }

    @Override
    public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) {
        // Acts only when the used stack is this cap. That stack is the one consumed below.
        if ((stack.method_7909()).equals(UtilityItems.SPDEFOBSIDIANCAP)) {
            if (entity instanceof PokemonEntity pokemon) {
                // The owner is compared by reference, so a Pokémon owned by another player, or
                // with no owner player, fails and falls through to the parent.
                if (pokemon.getPokemon().getOwnerPlayer() == user) {
                    IVs pokeIVS = pokemon.getPokemon().getIvs();
                    int basespdefIV = pokeIVS.getOrDefault(Stats.SPECIAL_DEFENCE);
                    // A stat with no hyper-trained entry reads as 0, so a Pokémon never
                    // hyper-trained in this stat only has its base IV lowered.
                    Integer spdefIV = pokeIVS.getHyperTrainedIVs().getOrDefault(Stats.SPECIAL_DEFENCE, 0);
                    if (spdefIV == 0 && basespdefIV == 0) {
                        // Chat and state changes happen only when field_9236 is false, so they run
                        // on one side of the game; the other side still returns the same result
                        // below.
                        if (!user.method_37908().field_9236) {
                            String pokeName = pokemon.getPokemon().getDisplayName(false).getString();
                            class_2561 capError = class_2561.method_30163(pokeName + "'s hypertrained and base Sp. Def IVs are already 0!");
                            user.method_7353(capError, false);
                        }
                    }
                    else {
                        if (!user.method_37908().field_9236) {
                            int basespdefivmessage = 0;
                            // Each value drops independently and only when above 0, so neither can
                            // go negative. For example, base 20 and hyper-trained 0 become 19 and
                            // 0.
                            if (basespdefIV != 0) {
                                pokemon.getPokemon().setIV(Stats.SPECIAL_DEFENCE, basespdefIV - 1);
                                basespdefivmessage = basespdefIV - 1;
                            }
                            int spdefivmessage = 0;
                            if (spdefIV != 0) {
                                pokemon.getPokemon().getIvs().setHyperTrainedIV(Stats.SPECIAL_DEFENCE, spdefIV - 1);
                                spdefivmessage = spdefIV - 1;
                            }
                            String pokeName = pokemon.getPokemon().getDisplayName(false).getString();
                            // The numbers come from the values read before the writes, minus one,
                            // or 0 where nothing changed, so the example above prints "19/0".
                            class_2561 capUsed = class_2561.method_30163(pokeName + "'s Base Sp. Def IV/Hypertrained Sp. Def IV: " + basespdefivmessage + "/" + spdefivmessage);
                            user.method_7353(capUsed, false);
                            stack.method_57008(1, user);
                            user.method_37908().method_45447(null, pokemon.method_24515(), CobblemonSounds.BERRY_EAT, class_3419.field_15248);
                        }
                    }
                    // Both the error branch and the change branch return here, so a matching
                    // Pokémon owned by the user never reaches the parent's handler.
                    return class_1269.method_29236(user.method_37908().field_9236);
                }
            }
        }
        // The parent result is returned when a check fails.
        return super.method_7847(stack, user, entity, hand);
    }
}

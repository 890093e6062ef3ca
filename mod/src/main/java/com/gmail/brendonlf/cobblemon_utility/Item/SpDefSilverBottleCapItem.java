/*
 * Defines a cap item that, when its owner uses it on a Pokémon, hyper-trains the Pokémon's Special
 * Defence IV to IVs.MAX_VALUE. The tooltip method adds one translated line before the parent's
 * lines. The use method checks the stack, the entity and the owner. Then, on the side where
 * field_9236 is false, it either hyper-trains the stat, consumes one cap and plays a sound, or
 * sends an error if the stat is already at the maximum, consuming nothing.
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

public class SpDefSilverBottleCapItem extends class_1792 {
    public SpDefSilverBottleCapItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        // This is a translation key, not literal text, and it is placed ahead of whatever the
        // parent appends.
        tooltip.add(class_2561.method_43471("tooltip.cobblemon_utility.spdefsilvercap"));
        super.method_7851(stack, context, tooltip, type);
    }

    @Override
    public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) {
        // Acts only when the used stack is this cap, and that stack is the one consumed.
        if ((stack.method_7909()).equals(UtilityItems.SPDEFSILVERCAP)) {
            if (entity instanceof PokemonEntity pokemon) {
                // This is a reference comparison with the user, so Pokémon owned by anyone else,
                // or by no player, go to the parent handler.
                if (pokemon.getPokemon().getOwnerPlayer() == user) {
                    IVs pokeIVS = pokemon.getPokemon().getIvs();
                    // A missing hyper-trained entry reads as 0, so a Pokémon never hyper-trained
                    // in this stat counts as below the maximum and gets trained.
                    Integer spdefIV = pokeIVS.getHyperTrainedIVs().getOrDefault(Stats.SPECIAL_DEFENCE, 0);
                    if (spdefIV != IVs.MAX_VALUE) {
                        if (!user.method_37908().field_9236) {
                            // Only the hyper-trained value is set, and the base IV is left as it
                            // is. A successful use sends no chat message, only the sound below.
                            pokemon.getPokemon().hyperTrainIV(Stats.SPECIAL_DEFENCE, IVs.MAX_VALUE);
                            stack.method_57008(1, user);
                            user.method_37908().method_45447(null, pokemon.method_24515(), CobblemonSounds.BERRY_EAT, class_3419.field_15248);
                        }
                    }
                    else {
                        if (!user.method_37908().field_9236) {
                            String pokeName = pokemon.getPokemon().getDisplayName(false).getString();
                            class_2561 capError = class_2561.method_30163(pokeName + " already has max hypertrained Sp. Def IV!");
                            user.method_7353(capError, false);
                        }
                    }
                    // Both branches end here, so an owned Pokémon never falls through to the
                    // parent, even when the error path consumed nothing.
                    return class_1269.method_29236(user.method_37908().field_9236);
                }
            }
        }
        return super.method_7847(stack, user, entity, hand);
    }
}

/*
 * Item that, when used on a Pokemon the player owns, hyper-trains its Speed IV to IVs.MAX_VALUE
 * and uses up one from the stack. method_7851 appends a translated tooltip line before the
 * superclass's lines. method_7847 checks the item, the target and the owner, then either applies
 * the cap or reports that Speed is already maxed.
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

public class SpeedSilverBottleCapItem extends class_1792 {

    public SpeedSilverBottleCapItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7851(class_1799 itemStack, class_1792.class_9635 tooltipContext, List<class_2561> list, class_1836 tooltipType) {

        list.add(class_2561.method_43471("tooltip.cobblemon_utility.speedsilvercap"));

        super.method_7851(itemStack, tooltipContext, list, tooltipType);
    }

    @Override
    public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) {
        // Nothing happens unless the item in the stack argument is this one and the target
        // is a PokemonEntity owned by this exact player.
        if (stack.method_7909().equals(UtilityItems.SPEEDSILVERCAP) && entity instanceof PokemonEntity pokemon && pokemon.getPokemon().getOwnerPlayer() == user) {
            IVs pokeIVS = pokemon.getPokemon().getIvs();
            // A missing hyper-trained Speed entry counts as 0, so the cap still applies when the
            // base Speed IV is already at max; only an existing hyper-trained entry equal to
            // IVs.MAX_VALUE blocks it.
            Integer speedIV = pokeIVS.getHyperTrainedIVs().getOrDefault(Stats.SPEED, 0);

            if (speedIV != IVs.MAX_VALUE) {
                // The state change, item use and sound run only when field_9236 is false;
                // otherwise this branch does nothing and control goes on to the return.
                if (!user.method_37908().field_9236) {
                    pokemon.getPokemon().hyperTrainIV(Stats.SPEED, IVs.MAX_VALUE);
                    stack.method_57008(1, user);
                    user.method_37908().method_45447(null, pokemon.method_24515(), CobblemonSounds.BERRY_EAT, class_3419.field_15248);
                }
            } else {
                if (!user.method_37908().field_9236) {
                    String pokeName = pokemon.getPokemon().getDisplayName(false).getString();
                    class_2561 capError = class_2561.method_30163(pokeName + " already has max hypertrained Speed IV!");
                    user.method_7353(capError, false);
                }
            }

            // Reached whenever the gate passes, whether or not anything changed, with field_9236
            // passed to method_29236.
            return class_1269.method_29236(user.method_37908().field_9236);
        }
        // The superclass result is returned only when the gate above fails.
        return super.method_7847(stack, user, entity, hand);
    }
}

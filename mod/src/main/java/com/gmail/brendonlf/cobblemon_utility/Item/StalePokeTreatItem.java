/*
 * Item that, when used on a Pokemon the player owns, lowers its friendship by 10, uses up one from
 * the stack and plays the eat sound, or tells the player friendship is already 0.
 */
package com.gmail.brendonlf.cobblemon_utility.Item;

import com.cobblemon.mod.common.CobblemonSounds;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;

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

public class StalePokeTreatItem extends class_1792 {

    public StalePokeTreatItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7851(class_1799 itemStack, class_1792.class_9635 tooltipContext, List<class_2561> list, class_1836 tooltipType) {

        list.add(class_2561.method_43471("tooltip.cobblemon_utility.stalepoketreat"));

        super.method_7851(itemStack, tooltipContext, list, tooltipType);
    }

    @Override
    public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) {
        // Unlike the bottle caps, field_9236 being false is part of this gate, so when it is true
        // the superclass result is returned instead.
        if (stack.method_7909().equals(UtilityItems.STALEPOKETREAT) && entity instanceof PokemonEntity pokemon && pokemon.getPokemon().getOwnerPlayer() == user && !user.method_37908().field_9236) {
            int pokeFriend = pokemon.getPokemon().getFriendship();

            if (pokeFriend > 0) {
                // The amount is always 10, even when friendship is lower, such as 4; where it ends
                // up then rests on decrementFriendship.
                pokemon.getPokemon().decrementFriendship(10, true);
                stack.method_57008(1, user);
                user.method_37908().method_45447(null, pokemon.method_24515(), CobblemonSounds.BERRY_EAT, class_3419.field_15248);}
            else if (pokeFriend == 0 && !user.method_37908().field_9236) {
                String pokeName = pokemon.getPokemon().getDisplayName(false).getString();
                class_2561 capError = class_2561.method_30163(pokeName + " already has 0 friendship!");
                user.method_7353(capError, false);
            }
            // The gate guarantees field_9236 is false here, so method_29236 always gets false.
            return class_1269.method_29236(user.method_37908().field_9236);
        }
        return super.method_7847(stack, user, entity, hand);
    }
}

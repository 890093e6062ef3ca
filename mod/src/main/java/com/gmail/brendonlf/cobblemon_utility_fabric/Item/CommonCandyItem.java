/*
 * Item that lowers a Pokémon's level by one per use, spending one candy and reporting the new
 * level in chat. Everything runs only on the server, because the client-flag test is part of the
 * entry condition. On the client the call falls through to the base class.
 */
package com.gmail.brendonlf.cobblemon_utility_fabric.Item;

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

public class CommonCandyItem extends class_1792 {
    public CommonCandyItem(class_1792.class_1793 Settings) {super(Settings);}

    @Override
    public void method_7851(class_1799 itemStack, class_1792.class_9635 context, List<class_2561> tooltipList, class_1836 type) {
        tooltipList.add(class_2561.method_43471("tooltip.cobblemon_utility_fabric.commoncandy"));
        super.method_7851(itemStack, context, tooltipList, type);
    }

    @Override
    public class_1269 method_7847(class_1799 stack, class_1657 player, class_1309 entity, class_1268 hand) {
        if(stack.method_7909().equals(UtilityItems.COMMONCANDY) && entity instanceof PokemonEntity
                && !player.method_37908().field_9236) {
            // Level 1 is the floor: it gets a refusal message and keeps the candy, while any other
            // level drops by one.
            if(((PokemonEntity) entity).getPokemon().getLevel() != 1) {
                // The new level is computed once and reused for the message. For example, level 50
                // becomes 49 and the player reads "<name> is now level 49!".
                int candySubLevel = ((PokemonEntity) entity).getPokemon().getLevel()-1;
                ((PokemonEntity) entity).getPokemon().setLevel(candySubLevel);
                stack.method_57008(1, player);
                player.method_37908().method_45447(null,entity.method_24515(),
                        CobblemonSounds.BERRY_EAT, class_3419.field_15248);
                player.method_7353(class_2561.method_30163(((PokemonEntity) entity).getPokemon().getDisplayName().getString() + " " +
                        "is now level " + candySubLevel + "!"),false);
            } else {
                player.method_7353(class_2561.method_30163(((PokemonEntity) entity).getPokemon().getDisplayName().getString() + "'s level can't go lower!"),false);
            }
            // Inside this branch the client flag is always false, so this always returns the
            // server-side result.
            return class_1269.method_29236(player.method_37908().field_9236);
        }
        return super.method_7847(stack, player, entity, hand);
    }
}

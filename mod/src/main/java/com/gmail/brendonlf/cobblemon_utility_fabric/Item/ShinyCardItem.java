/*
 * Item that flips a Pokémon's shiny flag on each use and spends one card either way. A tooltip
 * line comes from a translation key ahead of the base class's lines. The entry condition includes
 * the server-only test, so the whole interaction runs on the server and the client falls through
 * to the base class.
 */
package com.gmail.brendonlf.cobblemon_utility_fabric.Item;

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
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class ShinyCardItem extends class_1792 {
    public ShinyCardItem(class_1792.class_1793 Settings) {super(Settings);}

    @Override
    public void method_7851(class_1799 itemStack, class_1792.class_9635 context, List<class_2561> tooltipList, class_1836 type) {
        tooltipList.add(class_2561.method_43471("tooltip.cobblemon_utility_fabric.shinycard"));
        super.method_7851(itemStack, context, tooltipList, type);
    }
    @Override
    public class_1269 method_7847(class_1799 stack, class_1657 player, class_1309 entity, class_1268 hand) {
        if(stack.method_7909().equals(UtilityItems.SHINYCARD) && entity instanceof PokemonEntity
                && !player.method_37908().field_9236) {
            // Toggles the shiny state either way
            if(!((PokemonEntity) entity).getPokemon().getShiny()) {
                ((PokemonEntity) entity).getPokemon().setShiny(true);
                // Both branches spend one card and play the same sound; only the value given to
                // setShiny differs.
                stack.method_57008(1, player);
                player.method_37908().method_45447(null,entity.method_24515(),
                        class_3417.field_14627, class_3419.field_15248);
            } else {
                ((PokemonEntity) entity).getPokemon().setShiny(false);
                stack.method_57008(1, player);
                player.method_37908().method_45447(null,entity.method_24515(),
                        class_3417.field_14627, class_3419.field_15248);
            }
            // Only the server reaches this line, so the client flag here is false, and no shiny
            // use is ever refused.
            return class_1269.method_29236(player.method_37908().field_9236);
        }
        return super.method_7847(stack, player, entity, hand);
    }
}

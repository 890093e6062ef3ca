/*
 * Item that turns a Pokémon back into the species of its pre-evolution, spending one relic.
 * Tooltip text comes from a translation key added before the base class's lines. The interaction
 * runs only on the server, because the client-flag test is part of the entry condition. On the
 * client the base class handles the call.
 */
package com.gmail.brendonlf.cobblemon_utility_fabric.Item;

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.pokemon.Species;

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

public class DevolutionRelicItem extends class_1792 {
    public DevolutionRelicItem(class_1792.class_1793 Settings) {super(Settings);}

    @Override
    public void method_7851(class_1799 itemStack, class_1792.class_9635 context, List<class_2561> tooltipList, class_1836 type) {
        tooltipList.add(class_2561.method_43471("tooltip.cobblemon_utility_fabric.devolutionrelic"));
        super.method_7851(itemStack, context, tooltipList, type);
    }

    @Override
    public class_1269 method_7847(class_1799 stack, class_1657 player, class_1309 entity, class_1268 hand) {
        if(stack.method_7909().equals(UtilityItems.DEVOLUTIONRELIC) && entity instanceof PokemonEntity
                && !player.method_37908().field_9236) {
            // A Pokémon with no pre-evolution keeps its species, and the relic is not spent.
            if (((PokemonEntity) entity).getPokemon().getPreEvolution() != null) {
                stack.method_57008(1, player);
                player.method_37908().method_45447(null,entity.method_24515(),
                        class_3417.field_14627, class_3419.field_15248);
                // The message is built before setSpecies, so it shows the display name from before
                // the change.
                player.method_7353(class_2561.method_30163(((PokemonEntity) entity).getPokemon().getDisplayName().getString() + " devolved!"),false);
                // getPreEvolution is called again here rather than reused from the null test; its
                // species is then applied with setSpecies.
                Species preEvolve = ((PokemonEntity) entity).getPokemon().getPreEvolution().getSpecies();
                ((PokemonEntity) entity).getPokemon().setSpecies(preEvolve);
            } else {
                player.method_7353(class_2561.method_30163(((PokemonEntity) entity).getPokemon().getDisplayName().getString() + " can't devolve!"),false);
            }
            return class_1269.method_29236(player.method_37908().field_9236);
        }
        return super.method_7847(stack, player, entity, hand);
    }
}

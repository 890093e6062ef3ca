/*
 * Swaps a Pokémon entity's gender between FEMALE and MALE when the TRANSMUTATIONORB stack is used
 * on a PokemonEntity, and adds a translated tooltip line to the item. The handler writes the
 * opposite gender and then reads it back. If the read value is still the old gender, the player
 * gets a chat message and the stack is left alone. Only when the new gender reads back is
 * method_57008(1, player) called and a sound played. GENDERLESS Pokémon get a message and stay
 * unchanged. All of this runs only when field_9236 is false, and other stacks or entities go to
 * the superclass handler.
 */
package com.gmail.brendonlf.cobblemon_utility_fabric.Item;

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.pokemon.Gender;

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

public class TransmutationOrbItem extends class_1792 {
    public TransmutationOrbItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * The tooltip key is added before the superclass call, so any lines that call adds come after
     * it.
     */
    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43471("tooltip.cobblemon_utility_fabric.transmutation_orb")); //Used .add() vs. .append() b/c we're adding this to the next LINE

        super.method_7851(stack, context, tooltip, type);
    }
    @Override
    public class_1269 method_7847(class_1799 stack, class_1657 player, class_1309 entity, class_1268 hand) {

        if (stack.method_7909().equals(UtilityItems.TRANSMUTATIONORB) && entity instanceof PokemonEntity) {
            PokemonEntity pokemon = (PokemonEntity) entity;

            if (!player.method_37908().field_9236) {
                Gender pokeGender = pokemon.getPokemon().getGender();
                if (pokeGender == Gender.FEMALE) {
                    // The read-back below is what tells a kept change from a refused one: an
                    // unchanged value sends the error and leaves the stack untouched.
                    pokemon.getPokemon().setGender(Gender.MALE);
                    if (pokemon.getPokemon().getGender() == Gender.FEMALE) {
                        String pokeName = pokemon.getPokemon().getDisplayName().getString();
                        class_2561 genderError = class_2561.method_30163(pokeName + " can't change gender!");
                        player.method_7353(genderError, false);
                    }
                    else if (pokemon.getPokemon().getGender() == Gender.MALE)
                    {
                        stack.method_57008(1, player);
                        player.method_37908().method_45447(null, pokemon.method_24515(), class_3417.field_14627, class_3419.field_15248);
                    }
                }
                else if (pokeGender == Gender.MALE) {
                    pokemon.getPokemon().setGender(Gender.FEMALE);
                    if (pokemon.getPokemon().getGender() == Gender.MALE) {
                        String pokeName = pokemon.getPokemon().getDisplayName().getString();
                        class_2561 genderError = class_2561.method_30163(pokeName + " can't change gender!");
                        player.method_7353(genderError, false);
                    }
                    else if (pokemon.getPokemon().getGender() == Gender.FEMALE)
                    {
                        stack.method_57008(1, player);
                        player.method_37908().method_45447(null, pokemon.method_24515(), class_3417.field_14627, class_3419.field_15248);
                    }
                }
                else if (pokeGender == Gender.GENDERLESS)
                {
                    String pokeName = pokemon.getPokemon().getDisplayName().getString();
                    class_2561 genderError = class_2561.method_30163(pokeName + " is Genderless");
                    player.method_7353(genderError, false);
                }
            }
            // The same value is returned whether the gender changed, was refused or was
            // genderless; only field_9236 decides it.
            return class_1269.method_29236(player.method_37908().field_9236);
        }
        return super.method_7847(stack, player, entity, hand);
    }
}

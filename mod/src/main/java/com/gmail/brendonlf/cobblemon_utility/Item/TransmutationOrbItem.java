/*
 * Item that flips an owned Pokemon's gender between male and female, then reads the gender back to
 * see whether the change held. One from the stack is used up and the eat sound plays only when the
 * read-back value is the requested one. If it stays as before, the player gets a "can't change
 * gender" message and keeps the item. Genderless Pokemon get their own message, and any other
 * gender value does nothing but return.
 */
package com.gmail.brendonlf.cobblemon_utility.Item;

import com.cobblemon.mod.common.CobblemonSounds;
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
import net.minecraft.class_3419;

public class TransmutationOrbItem extends class_1792 {

    public TransmutationOrbItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7851(class_1799 itemStack, class_1792.class_9635 tooltipContext, List<class_2561> list, class_1836 tooltipType) {

        list.add(class_2561.method_43471("tooltip.cobblemon_utility.transmutationorb"));

        super.method_7851(itemStack, tooltipContext, list, tooltipType);
    }

    @Override
    public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) {
        // The field_9236 test sits in the entry condition, so every change below runs only when it
        // is false.
        if (stack.method_7909().equals(UtilityItems.TRANSMUTATIONORB) && entity instanceof PokemonEntity pokemon && pokemon.getPokemon().getOwnerPlayer() == user && !user.method_37908().field_9236) {
            // Captured before any setGender call, so the branch chosen reflects the starting
            // gender, not the one just set.
            Gender pokeGender = pokemon.getPokemon().getGender();

            if (pokeGender == Gender.FEMALE) {
                pokemon.getPokemon().setGender(Gender.MALE);

                // If the re-read gender is neither FEMALE nor MALE, neither branch runs: no
                // message is sent and nothing is used up.
                if (pokemon.getPokemon().getGender() == Gender.FEMALE) {
                    String pokeName = pokemon.getPokemon().getDisplayName(false).getString();
                    class_2561 genderError = class_2561.method_30163(pokeName + " can't change gender!");
                    user.method_7353(genderError, false);
                }
                else if (pokemon.getPokemon().getGender() == Gender.MALE) {
                    stack.method_57008(1, user);
                    user.method_37908().method_45447(null, pokemon.method_24515(), CobblemonSounds.BERRY_EAT, class_3419.field_15248);
                }
            }
            else if (pokeGender == Gender.MALE) {
                pokemon.getPokemon().setGender(Gender.FEMALE);

                if (pokemon.getPokemon().getGender() == Gender.MALE) {
                    String pokeName = pokemon.getPokemon().getDisplayName(false).getString();
                    class_2561 genderError = class_2561.method_30163(pokeName + " can't change gender!");
                    user.method_7353(genderError, false);
                }
                else if (pokemon.getPokemon().getGender() == Gender.FEMALE) {
                    stack.method_57008(1, user);
                    user.method_37908().method_45447(null, pokemon.method_24515(), CobblemonSounds.BERRY_EAT, class_3419.field_15248);
                }
            }
            else if (pokeGender == Gender.GENDERLESS) {
                String pokeName = pokemon.getPokemon().getDisplayName(false).getString();
                class_2561 genderError = class_2561.method_30163(pokeName + " is Genderless");
                user.method_7353(genderError, false);
            }
            // Here field_9236 is always false, since the entry condition requires it.
            return class_1269.method_29236(user.method_37908().field_9236);
        }
        // The superclass result is returned only when the entry condition fails.
        return super.method_7847(stack, user, entity, hand);
    }
}

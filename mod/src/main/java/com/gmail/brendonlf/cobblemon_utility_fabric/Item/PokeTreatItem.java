/*
 * Lets a player feed a treat to a Pokémon entity to raise its friendship. The interaction override
 * checks that the used stack is the treat, that the target is a Pokémon and that the code is
 * running on the server. It then either adds friendship, shrinks the stack and plays a sound, or
 * sends a chat message. Any other case falls back to the base item. The tooltip override adds one
 * translated line.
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

/**
 * Adds friendship to a Pokémon, 10 per treat, while it is below 255.
 */
public class PokeTreatItem extends class_1792 {
    public PokeTreatItem(class_1792.class_1793 Settings) {super(Settings);}

    @Override
    public void method_7851(class_1799 itemStack, class_1792.class_9635 context, List<class_2561> tooltipList, class_1836 type) {
        // Added before the superclass call, so this line comes ahead of any lines the base item
        // appends.
        tooltipList.add(class_2561.method_43471("tooltip.cobblemon_utility_fabric.poketreat"));
        super.method_7851(itemStack, context, tooltipList, type);
    }
    @Override
    public class_1269 method_7847(class_1799 stack, class_1657 player, class_1309 entity, class_1268 hand) {
        if(stack.method_7909().equals(UtilityItems.POKETREAT) && entity instanceof PokemonEntity
                && !player.method_37908().field_9236) {
            // Any value below 255 passes this check. For example, 250 still requests +10. How a
            // sum past 255 is handled is up to incrementFriendship.
            if(((PokemonEntity) entity).getPokemon().getFriendship() < 255) {
                ((PokemonEntity) entity).getPokemon().incrementFriendship(10, true);
                stack.method_57008(1, player);
                player.method_37908().method_45447(null,entity.method_24515(),
                        CobblemonSounds.BERRY_EAT, class_3419.field_15248);
            } else {
                // At 255 the treat is not consumed.
                player.method_7353(class_2561.method_30163(((PokemonEntity) entity).getPokemon().getDisplayName().getString() + " already has max friendship!"), false);
            }
            // field_9236 is always false here, because this branch is reached only on the server.
            return class_1269.method_29236(player.method_37908().field_9236);
        }
        // Reached for any other item, for a target that is not a Pokémon, or for every client-side
        // call.
        return super.method_7847(stack, player, entity, hand);
    }
}

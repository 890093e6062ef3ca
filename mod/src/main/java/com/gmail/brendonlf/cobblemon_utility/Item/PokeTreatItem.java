/*
 * Handles use of the poke treat on a PokemonEntity owned by the user. Friendship below 255 is
 * raised through incrementFriendship(10, true), one item is taken via method_57008 and a sound
 * plays. At 255 or above, the player gets a max-friendship message instead. A translated tooltip
 * line precedes the superclass lines.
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

public class PokeTreatItem extends class_1792 {
    public PokeTreatItem(class_1792.class_1793 settings) {
        super(settings);
    }
    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43471("tooltip.cobblemon_utility.poketreat"));
        super.method_7851(stack, context, tooltip, type);
    }
    @Override
    public class_1269 method_7847(class_1799 stack, class_1657 player, class_1309 entity, class_1268 hand) {
        // When holding the treat in the hand being used.
        if (stack.method_7909().equals(UtilityItems.POKETREAT) && entity instanceof PokemonEntity pokemon) {
            // Ownership is compared by reference, so an unowned Pokémon or another player's
            // Pokémon goes straight to the superclass result.
            if (pokemon.getPokemon().getOwnerPlayer() == player) { // Has to be owned by the user.
                if (!player.method_37908().field_9236) {
                    int pokeFriend = pokemon.getPokemon().getFriendship();
                    // 255 is the limit this check uses. At 250 the treat is still spent and 10 is
                    // passed on, so the stored result depends on incrementFriendship.
                    if (pokeFriend < 255) {
                        pokemon.getPokemon().incrementFriendship(10, true);
                        // Subtract durability.
                        stack.method_57008(1, player);
                        player.method_37908().method_45447(null, pokemon.method_24515(), CobblemonSounds.BERRY_EAT, class_3419.field_15248);
                    } else {
                        if (!player.method_37908().field_9236) {
                            String pokeName = pokemon.getPokemon().getDisplayName(false).getString();
                            class_2561 capError = class_2561.method_30163(pokeName + " already has max friendship!");
                            player.method_7353(capError, false);
                        }
                    }
                }
                // Returned after success or refusal alike; the result comes from field_9236, the
                // same flag that guarded the changes.
                return class_1269.method_29236(player.method_37908().field_9236);
            }
        }
        // Only a call that fails the checks above returns the superclass result.
        return super.method_7847(stack, player, entity, hand);
    }
}

/*
 * Handles one item used on a Pokémon entity. Its tooltip adds a translatable line before the
 * parent's lines. When the stack holds STALEPOKETREAT and the target is a PokemonEntity, the use
 * method acts only while the world's field_9236 flag is false. It then either lowers friendship by
 * 10, spends one item and plays BERRY_EAT, or, at friendship 0, sends a chat message. Any other
 * item or target falls through to the parent method.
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
 * Item that lowers a Pokémon's friendship by 10 per use, spending one item each time friendship is
 * above 0.
 */
public class StalePokeTreatItem extends class_1792 {
    public StalePokeTreatItem(class_1792.class_1793 settings) {
        super(settings);
    }
    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43471("tooltip.cobblemon_utility_fabric.stalepoketreat")); //Used .add() vs. .append() b/c we're adding this to the next LINE

        super.method_7851(stack, context, tooltip, type);
    }

    @Override
    public class_1269 method_7847(class_1799 stack, class_1657 player, class_1309 entity, class_1268 hand) {

        // The stack's own item is compared with STALEPOKETREAT, so another item sharing this class
        // does not act here.
        if (stack.method_7909().equals(UtilityItems.STALEPOKETREAT) && entity instanceof PokemonEntity) {
            PokemonEntity pokemon = (PokemonEntity) entity;
            if (!player.method_37908().field_9236) {
                int pokeFriend = pokemon.getPokemon().getFriendship();
                // Any friendship above 0 is charged one item, even a value below 10; for example,
                // 4 still spends the treat.
                if (pokeFriend > 0) {
                    pokemon.getPokemon().decrementFriendship(10, true);
                    // One item is spent only in this branch, after the friendship change, so a
                    // refusal at 0 costs nothing.
                    stack.method_57008(1, player);
                    player.method_37908().method_45447(null, pokemon.method_24515(), CobblemonSounds.BERRY_EAT, class_3419.field_15248);
                }
                else if (pokeFriend == 0) {
                    // Reached only at exactly 0. A negative friendship matches neither branch, so
                    // nothing is spent and no message is sent.
                    if (!player.method_37908().field_9236) {
                        String pokeName = pokemon.getPokemon().getDisplayName().getString();
                        class_2561 capError = class_2561.method_30163(pokeName + " already has 0 friendship!");
                        player.method_7353(capError, false);
                    }
                }
            }
            // The same result is returned whether friendship was lowered or the use was refused.
            return class_1269.method_29236(player.method_37908().field_9236);
        }
        return super.method_7847(stack, player, entity, hand);
    }
}

/*
 * Raises a Pokémon's Attack IV straight to IVs.MAX_VALUE when its owner uses this item on it, and
 * spends one item for each raise. The tooltip method adds one keyed line ahead of the inherited
 * lines. The use method checks the item, the entity type and the owner in that order. It then
 * either writes the IV or sends the player a chat message, and falls back to super only when one
 * of those checks fails.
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

public class ShiningAtkSilverBottleCapItem extends class_1792 {
    public ShiningAtkSilverBottleCapItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        // The key's line is added before super runs, so it sits ahead of any lines the parent
        // appends.
        tooltip.add(class_2561.method_43471("tooltip.cobblemon_utility.shiningatksilvercap"));
        super.method_7851(stack, context, tooltip, type);
    }

    @Override
    public class_1269 method_7847(class_1799 stack, class_1657 player, class_1309 entity, class_1268 hand) {
        // The check reads the stack argument. That same stack is the one that loses an item below.
        if (stack.method_7909().equals(UtilityItems.SHININGATKSILVERCAP)) {
                    if (entity instanceof PokemonEntity pokemon) {
                        // The owner is compared by reference with ==, so only that exact player
                        // object passes; anyone else drops through to super.
                        if (pokemon.getPokemon().getOwnerPlayer() == player) {
                            IVs pokeIVS = pokemon.getPokemon().getIvs();
                            int atkIV = pokeIVS.get(Stats.ATTACK);
                            // Any value below the max, such as 12, is replaced by the max in one
                            // step rather than raised by one. An IV already at the max costs no
                            // item and only triggers the chat message.
                            if (atkIV != IVs.MAX_VALUE) {
                                // The IV write, the item decrement and the sound all sit behind
                                // the negated field_9236 test. When that flag is true, nothing
                                // changes, but the method still returns below.
                                if (!player.method_37908().field_9236) {
                                    pokemon.getPokemon().setIV(Stats.ATTACK, IVs.MAX_VALUE);
                                    stack.method_57008(1, player);
                                    player.method_37908().method_45447(null, pokemon.method_24515(), CobblemonSounds.BERRY_EAT, class_3419.field_15248);
                                }
                            } else {
                                if (!player.method_37908().field_9236) {
                                    String pokeName = pokemon.getPokemon().getDisplayName(false).getString();
                                    class_2561 capError = class_2561.method_30163(pokeName + " already has max Base ATK IV!");
                                    player.method_7353(capError, false);
                                }
                            }
                            // Both branches reach this line once the owner check passes, so a
                            // raise and an already-maxed IV both return here and skip super.
                            return class_1269.method_29236(player.method_37908().field_9236);
                        }
                    }
                }
        // This is returned when the item or Pokémon check fails.
        return super.method_7847(stack, player, entity, hand);
    }
}

/*
 * Maximizes the player's own Pokémon in a single use. Where the world's field_9236 flag is false,
 * method_7847 sets the hypertrained IV of six stats to IVs.MAX_VALUE, sets the level to 100 and
 * calls incrementFriendship with 255. It then consumes one item, plays a sound and names the
 * Pokémon in chat. Unlike the bottle caps, there is no precondition, so an already maximized
 * Pokémon still uses up an item. Non-matching items, or Pokémon not owned by the player, fall back
 * to the parent's method_7847.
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

/**
 * Holds no state of its own; all effects go straight to the targeted Pokémon.
 */
public class CobblemaxItem extends class_1792 {

    @Override
    public void method_7851(class_1799 itemStack, class_1792.class_9635 tooltipContext, List<class_2561> list, class_1836 tooltipType) {
        list.add(class_2561.method_43471("tooltip.cobblemon_utility.cobblemax"));
        super.method_7851(itemStack, tooltipContext, list, tooltipType);
    }

    public CobblemaxItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7847(class_1799 stack, class_1657 player, class_1309 entity, class_1268 hand) {
        // Only the stack passed in is checked.
        if (stack.method_7909().equals(UtilityItems.COBBLEMAX)) {
            // The owner is compared by reference, so only the Pokémon of this exact player object
            // qualifies; any other result falls through to the parent.
            if (entity instanceof PokemonEntity && ((PokemonEntity) entity).getPokemon().getOwnerPlayer() == player) {

                // Only the hypertrained IVs are written here; the base IVs keep their values.
                if (!player.method_37908().field_9236) {

                    ((PokemonEntity) entity).getPokemon().getIvs().setHyperTrainedIV(Stats.HP, IVs.MAX_VALUE);

                    ((PokemonEntity) entity).getPokemon().getIvs().setHyperTrainedIV(Stats.ATTACK, IVs.MAX_VALUE);

                    ((PokemonEntity) entity).getPokemon().getIvs().setHyperTrainedIV(Stats.SPECIAL_ATTACK, IVs.MAX_VALUE);

                    ((PokemonEntity) entity).getPokemon().getIvs().setHyperTrainedIV(Stats.SPECIAL_DEFENCE, IVs.MAX_VALUE);

                    ((PokemonEntity) entity).getPokemon().getIvs().setHyperTrainedIV(Stats.DEFENCE, IVs.MAX_VALUE);

                    ((PokemonEntity) entity).getPokemon().getIvs().setHyperTrainedIV(Stats.SPEED, IVs.MAX_VALUE);

                    ((PokemonEntity) entity).getPokemon().setLevel(100);

                    ((PokemonEntity) entity).getPokemon().incrementFriendship(255, true);

                    // The item is consumed only after every stat, level and friendship write has
                    // been issued.
                    stack.method_57008(1, player);

                    player.method_37908().method_45447(null, entity.method_24515(), CobblemonSounds.BERRY_EAT, class_3419.field_15248);

                    // The display name is flattened to a plain string for the literal chat
                    // message.
                    String pokeName = ((PokemonEntity) entity).getPokemon().getDisplayName(false).getString();
                    player.method_7353(class_2561.method_30163(pokeName + " maximized!"), false);

                }
                // Returned for owned Pokémon on both sides, so the parent's method_7847 is skipped
                // for them.
                return class_1269.method_29236(player.method_37908().field_9236);
            }
        }
        // Every path that fails the checks returns the parent's result.
        return super.method_7847(stack, player, entity, hand);
    }
}

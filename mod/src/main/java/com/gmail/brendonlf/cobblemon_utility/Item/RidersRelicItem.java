/*
 * Raises five riding stats of the player's own Pokémon. method_7847 takes the seat list from the
 * riding data of the entity's form and refuses with a chat message when that list is empty; a
 * refusal consumes nothing. Otherwise it calls addRideBoost with 100.00F for acceleration, skill,
 * speed, stamina and jump. It then reports the boost, consumes one item and plays a sound. Work
 * happens only where the world's field_9236 flag is false, and failed item or owner checks fall
 * back to the parent's method_7847.
 */
package com.gmail.brendonlf.cobblemon_utility.Item;

import com.cobblemon.mod.common.CobblemonSounds;
import com.cobblemon.mod.common.api.riding.Seat;
import com.cobblemon.mod.common.api.riding.stats.RidingStat;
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
 * Holds no state of its own; each use acts on the targeted Pokémon only.
 */
public class RidersRelicItem extends class_1792 {


    @Override
    public void method_7851(class_1799 itemStack, class_1792.class_9635 tooltipContext, List<class_2561> list, class_1836 tooltipType) {
        list.add(class_2561.method_43471("tooltip.cobblemon_utility.ridersrelic"));
        super.method_7851(itemStack, tooltipContext, list, tooltipType);
    }

    public RidersRelicItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7847(class_1799 stack, class_1657 player, class_1309 entity, class_1268 hand) {
        // Only the stack passed in is checked, and only the player's own Pokémon is affected.
        if (stack.method_7909().equals(UtilityItems.RIDERSRELIC)) {
            if (entity instanceof PokemonEntity && ((PokemonEntity) entity).getPokemon().getOwnerPlayer() == player) {

                // Rideability is judged solely by whether this form lists any seats.
                List<Seat> seats = ((PokemonEntity) entity).getForm().getRiding().getSeats();

                // An empty seat list means no boost and no item use, only an error message.
                if(seats.isEmpty()) {

                    if(!player.method_37908().field_9236) {
                        String pokeName = ((PokemonEntity) entity).getPokemon().getDisplayName(false).getString();
                        class_2561 capError = class_2561.method_30163(pokeName + " is not rideable!");
                        player.method_7353(capError, false);
                    }
                } else if (!player.method_37908().field_9236) {

                    ((PokemonEntity) entity).getPokemon().addRideBoost(RidingStat.ACCELERATION, 100.00F);

                    ((PokemonEntity) entity).getPokemon().addRideBoost(RidingStat.SKILL, 100.00F);

                    ((PokemonEntity) entity).getPokemon().addRideBoost(RidingStat.SPEED, 100.00F);

                    ((PokemonEntity) entity).getPokemon().addRideBoost(RidingStat.STAMINA, 100.00F);

                    ((PokemonEntity) entity).getPokemon().addRideBoost(RidingStat.JUMP, 100.00F);

                    // The message is fixed and does not report the resulting values. Nothing here
                    // checks any limit, so each further use calls addRideBoost again and consumes
                    // another item.
                    String pokeName = ((PokemonEntity) entity).getPokemon().getDisplayName(false).getString();
                    class_2561 capUsed = class_2561.method_30163(pokeName + "'s riding stats were boosted!");
                    player.method_7353(capUsed, false);

                    // The item is consumed only after all five boosts have been issued.
                    stack.method_57008(1, player);

                    player.method_37908().method_45447(null, entity.method_24515(), CobblemonSounds.BERRY_EAT, class_3419.field_15248);

                }
                // Returned for owned Pokémon whether rideable or not, so the parent's method_7847
                // is not reached for them.
                return class_1269.method_29236(player.method_37908().field_9236);
            }
        }
        // Every path that fails the checks returns the parent's result.
        return super.method_7847(stack, player, entity, hand);
    }
}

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
 * Bottle cap that sets the hyper-trained special attack IV back to 0 on a Pokémon the user owns.
 */
public class SpAtkObsidianBottleCapItem extends class_1792 {
    public SpAtkObsidianBottleCapItem(class_1792.class_1793 settings) {
        super(settings);
    }
    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43471("tooltip.cobblemon_utility.spatkobsidiancap"));
        super.method_7851(stack, context, tooltip, type);
    }
    @Override
    public class_1269 method_7847(class_1799 stack, class_1657 player, class_1309 entity, class_1268 hand) {
        // Must be held to use.
        // Check if player holds the item.
        if (stack.method_7909().equals(UtilityItems.SPATKOBSIDIANCAP) && entity instanceof PokemonEntity pokemon) {
            // Owner is compared by reference. Wild Pokémon and other players' Pokémon fall through
            // with no message.
            if (pokemon.getPokemon().getOwnerPlayer() == player) {
                IVs pokeIVS = pokemon.getPokemon().getIvs();
                // Special attack that is not hyper-trained with a base IV of 0 and special attack
                // hyper-trained at 0 end in the same message, and neither uses a cap.
                if (pokeIVS.isHyperTrained(Stats.SPECIAL_ATTACK) || pokeIVS.getOrDefault(Stats.SPECIAL_ATTACK) != 0) {
                    // This line is reached once the stat is hyper-trained or its base IV is not 0;
                    // without an entry the map lookup falls back to the base IV.
                    Integer spatkIV = pokeIVS.getHyperTrainedIVs().getOrDefault(Stats.SPECIAL_ATTACK, pokeIVS.getOrDefault(Stats.SPECIAL_ATTACK));
                    if (spatkIV != 0) {
                        // The change, the cost of one cap and the sound all happen on the server
                        // only.
                        if (!player.method_37908().field_9236) {
                            pokemon.getPokemon().hyperTrainIV(Stats.SPECIAL_ATTACK, 0);
                            stack.method_57008(1, player);
                            // With no excluded player, everyone nearby hears the sound, the user
                            // included.
                            player.method_37908().method_45447(null, pokemon.method_24515(), CobblemonSounds.BERRY_EAT, class_3419.field_15248);
                        }
                    } else {
                        if (!player.method_37908().field_9236) {
                            String pokeName = pokemon.getPokemon().getDisplayName(false).getString();
                            class_2561 capError = class_2561.method_30163(pokeName + " already has 0 hypertrained SP ATK IV!");
                            player.method_7353(capError, false);
                        }
                    }
                } else {
                    // The message is sent on the server only, so the player sees it once.
                    if (!player.method_37908().field_9236) {
                        String pokeName = pokemon.getPokemon().getDisplayName(false).getString();
                        class_2561 capError = class_2561.method_30163(pokeName + " already has 0 hypertrained SP ATK IV!");
                        player.method_7353(capError, false);
                    }
                }
                return class_1269.method_29236(player.method_37908().field_9236);
            }
        }
        // Only a call that fails the checks above returns the superclass result.
        return super.method_7847(stack, player, entity, hand);
    }
}

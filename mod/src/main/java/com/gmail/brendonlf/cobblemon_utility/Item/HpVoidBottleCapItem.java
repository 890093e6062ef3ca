/*
 * Resets the HP IVs of the player's own Pokémon to zero in a single use. method_7847 reads the
 * base and hypertrained HP IVs. If either is nonzero, it writes 0 to both, consumes one item,
 * plays a sound and sends a fixed confirmation. If both already read 0, it only reports that, and
 * nothing is consumed. Non-matching items and unowned Pokémon fall back to the parent's
 * method_7847, and method_7851 adds one translated tooltip line before the parent's own.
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

public class HpVoidBottleCapItem extends class_1792 {

    @Override
    public void method_7851(class_1799 itemStack, class_1792.class_9635 tooltipContext, List<class_2561> list, class_1836 tooltipType) {
        list.add(class_2561.method_43471("tooltip.cobblemon_utility.hpvoidcap"));
        super.method_7851(itemStack, tooltipContext, list, tooltipType);
    }

    public HpVoidBottleCapItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7847(class_1799 stack, class_1657 player, class_1309 entity, class_1268 hand) {
        if (stack.method_7909().equals(UtilityItems.HPVOIDCAP)) {
            if (entity instanceof PokemonEntity && ((PokemonEntity) entity).getPokemon().getOwnerPlayer() == player) {

                IVs pokeIVS = ((PokemonEntity) entity).getPokemon().getIvs();
                int basehpIV = pokeIVS.getOrDefault(Stats.HP);
                // An absent hypertrained entry reads as 0, so a Pokémon with base 0 and no
                // hypertrained HP entry is refused.
                int hpIV = pokeIVS.getHyperTrainedIVs().getOrDefault(Stats.HP, 0);

                // A single nonzero value is enough to proceed; base 7 with hypertrained 0, for
                // example, still uses up an item.
                if(hpIV == 0 && basehpIV == 0) {

                    // Changes, messages and consumption all happen on the server side only. On the
                    // client this method changes nothing.
                    if (!player.method_37908().field_9236) {
                        String pokeName = ((PokemonEntity) entity).getPokemon().getDisplayName(false).getString();
                        class_2561 capError = class_2561.method_30163(pokeName + "'s hypertrained and Base HP IVs are already 0!");
                        player.method_7353(capError, false);
                    }
                } else if (!player.method_37908().field_9236) {

                    ((PokemonEntity) entity).getPokemon().getIvs().setHyperTrainedIV(Stats.HP, 0);
                    ((PokemonEntity) entity).getPokemon().setIV(Stats.HP, 0);

                    // Both IVs are written before the item is used, so a repeat use finds 0/0 and
                    // is refused without consuming another.
                    stack.method_57008(1, player);

                    player.method_37908().method_45447(null, entity.method_24515(), CobblemonSounds.BERRY_EAT, class_3419.field_15248);

                    String pokeName = ((PokemonEntity) entity).getPokemon().getDisplayName(false).getString();
                    // Fixed text that does not read the values back; base 25 and hypertrained 31,
                    // for example, both end at 0.
                    class_2561 capUsed = class_2561.method_30163(pokeName + "'s hypertrained and Base HP IVs were set to 0!");
                    player.method_7353(capUsed, false);
                }

                // Returned for owned Pokémon in both the refused and the successful case.
                return class_1269.method_29236(player.method_37908().field_9236);
            }
        }
        // Every path that fails the checks returns the parent's result.
        return super.method_7847(stack, player, entity, hand);
    }
}

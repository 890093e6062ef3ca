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
 * Sets a Pokemon's hyper-trained Special Defence IV to 31 when its owner uses this item on it.
 */
public class SpDefSilverBottleCapItem extends class_1792 {

    public SpDefSilverBottleCapItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7851(class_1799 itemStack, class_1792.class_9635 tooltipContext, List<class_2561> list, class_1836 tooltipType) {

        list.add(class_2561.method_43471("tooltip.cobblemon_utility.spdefsilvercap"));

        super.method_7851(itemStack, tooltipContext, list, tooltipType);
    }

    @Override
    public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) {
        // All three tests must pass or nothing happens. The stack argument must
        // hold this item, and the hand argument is not consulted. The target must be a
        // PokemonEntity whose owner is this exact player object, so a Pokemon with no owner is
        // skipped.
        if (stack.method_7909().equals(UtilityItems.SPDEFSILVERCAP) && entity instanceof PokemonEntity pokemon && pokemon.getPokemon().getOwnerPlayer() == user) {
            IVs pokeIVS = pokemon.getPokemon().getIvs();
            // A Pokemon with no hyper-trained entry counts as 0, so it always gets the cap.
            Integer spdefIV = pokeIVS.getHyperTrainedIVs().getOrDefault(Stats.SPECIAL_DEFENCE, 0);

            if (spdefIV != IVs.MAX_VALUE) {
                // The IV change, the method_57008 call and the sound happen only when field_9236
                // is false.
                if (!user.method_37908().field_9236) {
                    pokemon.getPokemon().hyperTrainIV(Stats.SPECIAL_DEFENCE, IVs.MAX_VALUE);
                    // The item is taken only after the IV is set, so a refused use keeps it.
                    stack.method_57008(1, user);
                    user.method_37908().method_45447(null, pokemon.method_24515(), CobblemonSounds.BERRY_EAT, class_3419.field_15248);
                }
            } else {
                if (!user.method_37908().field_9236) {
                    String pokeName = pokemon.getPokemon().getDisplayName(false).getString();
                    class_2561 capError = class_2561.method_30163(pokeName + " already has max hypertrained SP DEF IV!");
                    user.method_7353(capError, false);
                }
            }
            return class_1269.method_29236(user.method_37908().field_9236);
        }
        // The superclass result is returned only when the tests above fail.
        return super.method_7847(stack, user, entity, hand);
    }
}

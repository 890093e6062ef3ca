/*
 * Lowers the Attack IVs of the player's own Pokémon by one point per use. method_7847 reads both
 * the base and the hypertrained Attack IV and decrements each one that is above zero. It then
 * reports the new pair in chat, consumes one item and plays a sound. When both already read 0, it
 * only sends an error and nothing is consumed. Writes happen only where the world's field_9236
 * flag is false, and method_7851 adds one translated tooltip line ahead of the parent's lines.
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
 * Holds no state of its own; each use reads and writes the target Pokémon directly.
 */
public class AtkObsidianBottleCapItem extends class_1792 {

    @Override
    public void method_7851(class_1799 itemStack, class_1792.class_9635 tooltipContext, List<class_2561> list, class_1836 tooltipType) {
        list.add(class_2561.method_43471("tooltip.cobblemon_utility.atkobsidiancap"));
        super.method_7851(itemStack, tooltipContext, list, tooltipType);
    }

    public AtkObsidianBottleCapItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7847(class_1799 stack, class_1657 player, class_1309 entity, class_1268 hand) {
        // The check reads the stack passed in, which is the one consumed. Only the player's own
        // Pokémon is affected, and the owner is matched by reference.
        if (stack.method_7909().equals(UtilityItems.ATKOBSIDIANCAP)) {
            if (entity instanceof PokemonEntity && ((PokemonEntity) entity).getPokemon().getOwnerPlayer() == player) {

                IVs pokeIVS = ((PokemonEntity) entity).getPokemon().getIvs();
                // Base Attack IV; for example, a base of 5 with no hypertrained entry gives the
                // pair 5/0.
                int baseatkIV = pokeIVS.getOrDefault(Stats.ATTACK);
                // A missing hypertrained entry reads as 0, so the checks below treat it the same
                // as an explicit 0.
                int atkIV = pokeIVS.getHyperTrainedIVs().getOrDefault(Stats.ATTACK, 0);

                // Both values must be zero to refuse; a single nonzero value is enough to use the
                // item.
                if(atkIV == 0 && baseatkIV == 0) {

                    if (!player.method_37908().field_9236) {
                        String pokeName = ((PokemonEntity) entity).getPokemon().getDisplayName(false).getString();
                        class_2561 capError = class_2561.method_30163(pokeName + "'s hypertrained and base Atk IVs are already 0!");
                        player.method_7353(capError, false);
                    }
                } else if (!player.method_37908().field_9236) {

                    // A value left untouched is reported as 0, which is correct because only zero
                    // values are skipped.
                    int baseatkivmessage = 0, atkivmessage = 0;

                    // Each value is lowered only while above 0, so neither goes negative. For
                    // example, base 1 and hypertrained 3 become 0/2, then 0/1, then 0/0, and the
                    // next use hits the error branch without consuming an item.
                    if (baseatkIV != 0) {
                        ((PokemonEntity) entity).getPokemon().setIV(Stats.ATTACK, baseatkIV -1);
                        baseatkivmessage = baseatkIV -1;
                    }
                    if (atkIV != 0) {
                        ((PokemonEntity) entity).getPokemon().getIvs().setHyperTrainedIV(Stats.ATTACK, atkIV-1);
                        atkivmessage = atkIV-1;
                    }

                    // The display name is flattened to a plain string so it can be concatenated
                    // into a literal message.
                    String pokeName = ((PokemonEntity) entity).getPokemon().getDisplayName(false).getString();
                    class_2561 capUsed = class_2561.method_30163(pokeName + "'s Base Atk IV/Hypertrained Atk IV: " + baseatkivmessage + "/" + atkivmessage);
                    player.method_7353(capUsed, false);

                    stack.method_57008(1, player);

                    player.method_37908().method_45447(null, entity.method_24515(), CobblemonSounds.BERRY_EAT, class_3419.field_15248);

                }
                // Reached for every owned Pokémon, whether or not anything changed, so the
                // parent's method_7847 is never called for them.
                return class_1269.method_29236(player.method_37908().field_9236);
            }
        }
        return super.method_7847(stack, player, entity, hand);
    }
}

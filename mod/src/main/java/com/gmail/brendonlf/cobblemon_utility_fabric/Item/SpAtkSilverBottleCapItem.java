/*
 * Item that, used on a Pokémon entity, sets its Special Attack IV to IVs.MAX_VALUE and consumes
 * one item from the stack. The current IV is compared on both sides. The write, the stack change,
 * the sound and the refusal text are limited to the server.
 */
package com.gmail.brendonlf.cobblemon_utility_fabric.Item;

import com.cobblemon.mod.common.api.pokemon.stats.Stats;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.pokemon.IVs;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class SpAtkSilverBottleCapItem extends class_1792 {
    public SpAtkSilverBottleCapItem(class_1792.class_1793 Settings) {super(Settings);}

    @Override
    public class_1269 method_7847(class_1799 stack, class_1657 player, class_1309 entity, class_1268 hand) {
        // Acts only when the used stack is this cap. The hand argument is never checked.
        if(stack.method_7909().equals(UtilityItems.SPATKSILVERCAP) && entity instanceof PokemonEntity) {
            // A Special Attack IV at the maximum skips the write, so the cap is kept and the
            // server sends the "already has max SP ATK IV" message.
            if(((PokemonEntity) entity).getPokemon().getIvs().get(Stats.SPECIAL_ATTACK) != IVs.MAX_VALUE) {
                if(!player.method_37908().field_9236) {
                    ((PokemonEntity) entity).getPokemon().setIV(Stats.SPECIAL_ATTACK,IVs.MAX_VALUE);
                    stack.method_57008(1, player);
                    player.method_37908().method_45447(null,entity.method_24515(),
                            class_3417.field_14627, class_3419.field_15248);
                }
            } else {
                if(!player.method_37908().field_9236)
                    player.method_7353(class_2561.method_30163(((PokemonEntity) entity).getPokemon().getDisplayName().getString() + " already has max SP ATK IV!"), false);
            }
            // Both the change and the refusal end here with the client-flag result, leaving the
            // super call for other items or targets.
            return class_1269.method_29236(player.method_37908().field_9236);
        }
        return super.method_7847(stack, player, entity, hand);
    }
}

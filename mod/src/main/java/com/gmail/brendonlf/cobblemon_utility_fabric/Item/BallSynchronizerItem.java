/*
 * Item that copies the Poké Ball a Pokémon is holding into that Pokémon's caught-ball record, then
 * spends one synchronizer. A tooltip line from a translation key is added ahead of the lines the
 * base class adds. Use on a Pokémon entity is handled entirely on the server, where the held
 * item's class decides between rewriting the caught ball and sending a chat message. The client
 * only returns the result.
 */
package com.gmail.brendonlf.cobblemon_utility_fabric.Item;

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.item.PokeBallItem;
import com.cobblemon.mod.common.pokeball.PokeBall;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class BallSynchronizerItem extends class_1792 {
    public BallSynchronizerItem(class_1792.class_1793 Settings) {super(Settings);}

    @Override
    public void method_7851(class_1799 itemStack, class_1792.class_9635 context, List<class_2561> tooltipList, class_1836 type) {
        tooltipList.add(class_2561.method_43471("tooltip.cobblemon_utility_fabric.ballsynchronizer"));
        super.method_7851(itemStack, context, tooltipList, type);
    }

    @Override
    public class_1269 method_7847(class_1799 stack, class_1657 player, class_1309 entity, class_1268 hand) {
        // Requires the used stack to be the synchronizer. The hand argument is ignored.
        if(stack.method_7909().equals(UtilityItems.BALLSYNCHRONIZER) && entity instanceof PokemonEntity) {
            if(!player.method_37908().field_9236) {
                // The held item is read twice, once for the type test and once for the cast. The
                // held ball item itself is not removed; only its PokeBall is recorded.
                if (((PokemonEntity) entity).getPokemon().getHeldItem$common().method_7909() instanceof PokeBallItem) {
                    PokeBall pokeBall = ((PokeBallItem) ((PokemonEntity) entity).getPokemon().getHeldItem$common().method_7909()).getPokeBall();
                    ((PokemonEntity) entity).getPokemon().setCaughtBall(pokeBall);
                    stack.method_57008(1, player);
                    player.method_37908().method_45447(null,entity.method_24515(),
                            class_3417.field_14627, class_3419.field_15248);
                } else {
                    // Nothing is spent when the held item is not a PokeBallItem, including when
                    // the slot holds some other item.
                    player.method_7353(class_2561.method_30163("No Poké Ball detected in item slot!"), false);
                }
            }
            return class_1269.method_29236(player.method_37908().field_9236);
        }
        return super.method_7847(stack, player, entity, hand);
    }
}

/*
 * Defines a bottle-cap item that a player uses on a Pokémon they own to set each of its six stats'
 * hyper-trained IVs to a random value, consuming one cap. The tooltip adds one translated line
 * before the base tooltip text. All effects run only on the server, and both sides then report
 * success. Any other target, or a Pokémon the player does not own, falls through to the default
 * Item behaviour.
 */
package com.gmail.brendonlf.cobblemon_utility_neoforge.Item;

import com.cobblemon.mod.common.CobblemonSounds;
import com.cobblemon.mod.common.api.pokemon.stats.Stats;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;

import java.util.List;
import java.util.Random;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

public class WoodenBottleCapItem extends Item {
    public WoodenBottleCapItem(Properties properties) {
        super(properties);
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
        tooltipComponents.add(Component.translatable("tooltip.cobblemon_utility.woodencap"));
        super.appendHoverText(stack, context, tooltipComponents, tooltipFlag);
    }

    @Override
    public InteractionResult interactLivingEntity(ItemStack stack, Player player, LivingEntity entity, InteractionHand hand) {

        // Both this check and the item consumed below use the passed stack, from the hand that
        // triggered the interaction.
        if (stack.is(UtilityItems.WOODENCAP)) {
            if (entity instanceof PokemonEntity pokemon) {
                // Ownership is compared by reference to the interacting player, so unowned Pokémon
                // and other players' Pokémon go to the default handling.
                if (pokemon.getPokemon().getOwnerPlayer() == player) {
                    if (!player.level().isClientSide()) {
                        Random randNum = new Random();

                        // The upper bound of nextInt(1, 32) is exclusive, so each IV is drawn from
                        // 1 to 31 and 0 is never chosen.
                        pokemon.getPokemon().hyperTrainIV(Stats.HP, randNum.nextInt( 1, 32));
                        pokemon.getPokemon().hyperTrainIV(Stats.ATTACK, randNum.nextInt( 1, 32));
                        pokemon.getPokemon().hyperTrainIV(Stats.SPECIAL_ATTACK, randNum.nextInt( 1, 32));
                        pokemon.getPokemon().hyperTrainIV(Stats.SPECIAL_DEFENCE, randNum.nextInt( 1, 32));
                        pokemon.getPokemon().hyperTrainIV(Stats.DEFENCE, randNum.nextInt( 1, 32));
                        pokemon.getPokemon().hyperTrainIV(Stats.SPEED, randNum.nextInt( 1, 32));

                        // One cap is removed only after all six IVs are set.
                        stack.consume(1, player);
                        player.level().playSound(null, entity.getOnPos(), CobblemonSounds.BERRY_EAT, SoundSource.AMBIENT);
                        String pokeName = pokemon.getPokemon().getDisplayName(false).getString();
                        Component capUsed = Component.literal(pokeName + "'s IVs were randomized!");

                        player.sendSystemMessage(capUsed);
                    }
                    // Owners reach this on both sides: the client gets SUCCESS and the server gets
                    // CONSUME.
                    return InteractionResult.sidedSuccess(player.level().isClientSide());
                }
            }
        }

        return super.interactLivingEntity(stack, player, entity, hand);
    }
}

/*
 * Provides a wooden cap that, used on a Pokémon the player owns, hypertrains all six stats to
 * random values and uses up one cap, without looking at the current values. All of this happens on
 * the server. Both sides return a handled result, so the click does not fall through.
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

    public WoodenBottleCapItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public void appendHoverText(ItemStack pStack, TooltipContext pContext, List<Component> pTooltipComponents, TooltipFlag pTooltipFlag) {
        pTooltipComponents.add(Component.translatable("tooltip.cobblemon_utility.woodencap"));
        super.appendHoverText(pStack, pContext, pTooltipComponents, pTooltipFlag);
    }

    @Override
    public InteractionResult interactLivingEntity(ItemStack item, Player player, LivingEntity entity, InteractionHand hand) {
        if (item.is(UtilityItems.WOODENCAP) && entity instanceof PokemonEntity pokemon && pokemon.getPokemon().getOwnerPlayer() == player) {
            if (!player.level().isClientSide) {
                // A new Random is made per use. Each nextInt(32) draw is independent and ranges
                // from 0 to 31 inclusive, for example HP 7, Attack 31, Special Attack 0.
                Random randNum = new Random();
                pokemon.getPokemon().hyperTrainIV(Stats.HP, randNum.nextInt(32));
                pokemon.getPokemon().hyperTrainIV(Stats.ATTACK, randNum.nextInt(32));
                pokemon.getPokemon().hyperTrainIV(Stats.SPECIAL_ATTACK, randNum.nextInt(32));
                pokemon.getPokemon().hyperTrainIV(Stats.SPECIAL_DEFENCE, randNum.nextInt(32));
                pokemon.getPokemon().hyperTrainIV(Stats.DEFENCE, randNum.nextInt(32));
                pokemon.getPokemon().hyperTrainIV(Stats.SPEED, randNum.nextInt(32));

                // No value is checked first, unlike the single-stat caps, so every use takes a cap
                // even when the draws match the current values.
                item.consume(1, player);
                player.level().playSound(null, entity.getOnPos(), CobblemonSounds.BERRY_EAT, SoundSource.AMBIENT);
                String pokeName = pokemon.getPokemon().getDisplayName(false).getString();
                Component capUsed = Component.literal(pokeName + "'s IVs were randomized!");
                player.sendSystemMessage(capUsed);
            }
            return InteractionResult.sidedSuccess(player.level().isClientSide);
        }

        // Reached only when the gate fails: another item, a target that is not a Pokémon, or a
        // Pokémon not owned by this player.
        return super.interactLivingEntity(item, player, entity, hand);
    }
}

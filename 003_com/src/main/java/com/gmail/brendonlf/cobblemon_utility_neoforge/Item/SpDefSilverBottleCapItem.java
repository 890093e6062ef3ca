/*
 * Provides a bottle cap that, used on a Pokémon the player owns, hypertrains its Special Defence
 * IV to IVs.MAX_VALUE and uses up one cap. The tooltip adds one translated line. The entity
 * interaction checks the value on both sides but writes, consumes and plays the sound only on the
 * server. Both sides return a handled result, so the click never falls through to the default
 * interaction once the gate passes.
 */
package com.gmail.brendonlf.cobblemon_utility_neoforge.Item;

import com.cobblemon.mod.common.CobblemonSounds;
import com.cobblemon.mod.common.api.pokemon.stats.Stats;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.pokemon.IVs;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

public class SpDefSilverBottleCapItem extends Item {

    public SpDefSilverBottleCapItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public void appendHoverText(ItemStack pStack, TooltipContext pContext, List<Component> pTooltipComponents, TooltipFlag pTooltipFlag) {
        pTooltipComponents.add(Component.translatable("tooltip.cobblemon_utility.spdefsilvercap"));
        super.appendHoverText(pStack, pContext, pTooltipComponents, pTooltipFlag);
    }

    @Override
    public InteractionResult interactLivingEntity(ItemStack item, Player player, LivingEntity entity, InteractionHand hand) {
        // Acts only when the used stack is this cap, the target is a PokemonEntity, and the
        // target's owner is this same player. Anything else falls through to the default
        // interaction.
        if (item.is(UtilityItems.SPDEFSILVERCAP) && entity instanceof PokemonEntity pokemon && pokemon.getPokemon().getOwnerPlayer() == player) {
            IVs pokeIVS = pokemon.getPokemon().getIvs();
            // A stat with no hypertrained entry reads as 0, so only an existing hypertrained value
            // equal to MAX_VALUE blocks the cap. The base IV is not consulted. The boxed Integer
            // is unboxed for the comparison below.
            Integer spdefIV = pokeIVS.getHyperTrainedIVs().getOrDefault(Stats.SPECIAL_DEFENCE, 0);
            if (spdefIV != IVs.MAX_VALUE) {
                // Only the server writes the IV, takes the cap and plays the sound. With a null
                // player, playSound sends the sound to every nearby player, the user included.
                if (!player.level().isClientSide) {
                    pokemon.getPokemon().hyperTrainIV(Stats.SPECIAL_DEFENCE,IVs.MAX_VALUE);
                    item.consume(1, player);
                    player.level().playSound(null, entity.getOnPos(), CobblemonSounds.BERRY_EAT, SoundSource.AMBIENT);
                }
            }
            else {
                if (!player.level().isClientSide) {
                    String pokeName = pokemon.getPokemon().getDisplayName(false).getString();
                    Component capError = Component.literal(pokeName + " already has max hypertrained SP DEF IV!");
                    player.sendSystemMessage(capError);
                }
            }
            // sidedSuccess gives SUCCESS on the client and CONSUME on the server in both branches.
            // A maxed Pokémon therefore still swallows the click without costing a cap.
            return InteractionResult.sidedSuccess(player.level().isClientSide);
        }

        // Returns the superclass result only when the gate above fails.
        return super.interactLivingEntity(item, player, entity, hand);
    }
}

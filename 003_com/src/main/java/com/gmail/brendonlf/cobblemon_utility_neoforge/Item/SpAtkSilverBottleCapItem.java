/*
 * Implements a consumable item that hyper-trains the Special Attack IV of the player's own Pokémon
 * to IVs.MAX_VALUE. After the stack, entity type and ownership checks, only the existing
 * hyper-trained value is compared to the maximum. The server either applies the maximum, spends
 * one item and plays a sound, or sends a chat message, and then both sides return the sided
 * result.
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

public class SpAtkSilverBottleCapItem extends Item {
    public SpAtkSilverBottleCapItem(Properties properties) {
        super(properties);
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag tooltipFlag) {
        // Puts the translated description ahead of whatever the superclass adds.
        tooltip.add(Component.translatable("tooltip.cobblemon_utility.spatksilvercap"));
        super.appendHoverText(stack, context, tooltip, tooltipFlag);
    }

    @Override
    public InteractionResult interactLivingEntity(ItemStack item, Player player, LivingEntity target, InteractionHand hand) {
        if (item.is(UtilityItems.SPATKSILVERCAP)) {
            if(target instanceof PokemonEntity) {
                // This is an identity comparison, so a Pokémon without this player as owner falls
                // to the base result.
                if (((PokemonEntity) target).getPokemon().getOwnerPlayer() == player) {
                    IVs pokeIVS = ((PokemonEntity) target).getPokemon().getIvs();
                    // Base IVs are ignored here and a missing entry counts as 0. For example, an
                    // untrained Pokémon with base Special Attack already at the maximum still
                    // compares as 0 and spends an item.
                    Integer spatkIV = pokeIVS.getHyperTrainedIVs().getOrDefault(Stats.SPECIAL_ATTACK, 0);
                    // Only an exact match with IVs.MAX_VALUE sends the chat message instead of
                    // training.
                    if(spatkIV != IVs.MAX_VALUE) {
                        if (!player.level().isClientSide) {
                            ((PokemonEntity)target).getPokemon().hyperTrainIV(Stats.SPECIAL_ATTACK, IVs.MAX_VALUE);
                            item.consume(1, player);
                            player.level().playSound(null, target.getOnPos(), CobblemonSounds.BERRY_EAT, SoundSource.AMBIENT);
                        }
                    } else {
                        if (!player.level().isClientSide) {
                            String pokeName = ((PokemonEntity)target).getPokemon().getDisplayName(false).getString();
                            Component capError = Component.literal(pokeName + " already has max hypertrained SP ATK IV!");
                            player.sendSystemMessage(capError);
                        }
                    }
                    // Vanilla gives SUCCESS on the client and CONSUME on the server, and both
                    // branches above reach this line.
                    return InteractionResult.sidedSuccess(player.level().isClientSide);
                }
            }
        }
        return super.interactLivingEntity(item, player, target, hand);
    }
}

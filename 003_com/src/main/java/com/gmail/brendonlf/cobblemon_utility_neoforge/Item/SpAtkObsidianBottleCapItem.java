/*
 * Implements a single-use item that sets the Special Attack of the player's own Pokémon to a
 * hyper-trained IV of 0. interactLivingEntity first checks that the item, the Pokémon entity and
 * the owner all match. It then reads the Special Attack IV, using the hyper-trained value when
 * present and the base IV otherwise. A nonzero value is overwritten with 0 on the server, at the
 * cost of one item and with a sound; a zero value only brings a chat message. The sided success
 * result is then returned.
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

public class SpAtkObsidianBottleCapItem extends Item {
    public SpAtkObsidianBottleCapItem(Properties properties) {
        super(properties);
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag tooltipFlag) {
        // The item's own translated line is listed before any lines the base class contributes.
        tooltip.add(Component.translatable("tooltip.cobblemon_utility.spatkobsidiancap"));
        super.appendHoverText(stack, context, tooltip, tooltipFlag);
    }

    @Override
    public InteractionResult interactLivingEntity(ItemStack item, Player player, LivingEntity target, InteractionHand hand) {
        // Checks the stack passed in because that stack is the one consumed below.
        if (item.is(UtilityItems.SPATKOBSIDIANCAP)) {
            if(target instanceof PokemonEntity) {
                // Reference equality is used, so if the owner is another player or absent, the
                // method returns the base result.
                if (((PokemonEntity) target).getPokemon().getOwnerPlayer() == player) {
                    IVs pokeIVS = ((PokemonEntity) target).getPokemon().getIvs();
                    // For example, untrained Special Attack with base 9 continues here, while
                    // untrained base 0 goes to the final else without touching the stack.
                    if (pokeIVS.isHyperTrained(Stats.SPECIAL_ATTACK) || pokeIVS.getOrDefault(Stats.SPECIAL_ATTACK) != 0) {
                        // The hyper-trained entry overrides the base IV: hyper-trained 0 on top of
                        // base 31 gives 0 and the chat message, while untrained base 9 gives 9,
                        // which is then reset.
                        Integer spatkIV = pokeIVS.getHyperTrainedIVs().getOrDefault(Stats.SPECIAL_ATTACK, pokeIVS.getOrDefault(Stats.SPECIAL_ATTACK));
                        if (spatkIV != 0) {
                            // Only the server applies the IV, shrinks the stack and plays the
                            // sound; on the client nothing changes.
                            if (!player.level().isClientSide) {
                                ((PokemonEntity) target).getPokemon().hyperTrainIV(Stats.SPECIAL_ATTACK, 0);
                                item.consume(1, player);
                                // With null as the player, no one is excluded from hearing the
                                // sound.
                                player.level().playSound(null, target.getOnPos(), CobblemonSounds.BERRY_EAT, SoundSource.AMBIENT);
                            }
                        } else {
                            if (!player.level().isClientSide) {
                                String pokeName = ((PokemonEntity) target).getPokemon().getDisplayName(false).getString();
                                Component capError = Component.literal(pokeName + " already has 0 hypertrained SP ATK IV!");
                                player.sendSystemMessage(capError);
                            }
                        }
                    } else {
                        // Special Attack without hyper-training and with a base IV of 0 counts as
                        // already 0, so the item is kept and a chat message explains why.
                        if (!player.level().isClientSide) {
                            String pokeName = ((PokemonEntity) target).getPokemon().getDisplayName(false).getString();
                            Component capError = Component.literal(pokeName + " already has 0 hypertrained SP ATK IV!");
                            player.sendSystemMessage(capError);
                        }
                    }
                    // Every owned Pokémon past the owner check returns here, even when nothing
                    // changed. Vanilla returns SUCCESS client-side and CONSUME server-side.
                    return InteractionResult.sidedSuccess(player.level().isClientSide);
                }
            }
        }
        // The base result is returned only when a check above failed.
        return super.interactLivingEntity(item, player, target, hand);
    }
}

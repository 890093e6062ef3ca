/*
 * Implements a consumable item that a player uses on a Pokémon they own to set its Defence to a
 * hyper-trained IV of 0. interactLivingEntity checks the stack, the target type and the owner,
 * then reads the effective Defence IV from the hyper-trained map, falling back to the base IV. On
 * the server it either writes 0, spends one item and plays a sound, or sends a chat message when
 * the value is already 0. Both sides then return the sided success result.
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

public class DefObsidianBottleCapItem extends Item {
    public DefObsidianBottleCapItem(Properties properties) {
        super(properties);
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag tooltipFlag) {
        // Adds the item's translated description ahead of whatever the base implementation
        // appends.
        tooltip.add(Component.translatable("tooltip.cobblemon_utility.defobsidiancap"));
        super.appendHoverText(stack, context, tooltip, tooltipFlag);
    }

    @Override
    public InteractionResult interactLivingEntity(ItemStack item, Player player, LivingEntity target, InteractionHand hand) {
        // The item must be the stack given as a parameter, because that is the stack consumed
        // below.
        if (item.is(UtilityItems.DEFOBSIDIANCAP)) {
            if(target instanceof PokemonEntity) {
                // This is a reference comparison, so a Pokémon owned by another player, or by no
                // player, skips to the base result at the end.
                if (((PokemonEntity) target).getPokemon().getOwnerPlayer() == player) {
                    IVs pokeIVS = ((PokemonEntity) target).getPokemon().getIvs();
                    // The check passes when Defence is hyper-trained or its base IV is nonzero;
                    // for example, an untrained Pokémon with base 12 passes, while one with base 0
                    // goes to the outer else.
                    if (pokeIVS.isHyperTrained(Stats.DEFENCE) || pokeIVS.getOrDefault(Stats.DEFENCE) != 0) {
                        // A hyper-trained value wins over the base IV: hyper-trained 0 over base
                        // 15 gives 0 and the chat message, while an untrained base 12 gives 12 and
                        // the item is used.
                        Integer defIV = pokeIVS.getHyperTrainedIVs().getOrDefault(Stats.DEFENCE, pokeIVS.getOrDefault(Stats.DEFENCE));
                        if (defIV != 0) {
                            // The IV change, the item use and the sound run only on the server;
                            // the client just returns the sided result.
                            if (!player.level().isClientSide) {
                                ((PokemonEntity) target).getPokemon().hyperTrainIV(Stats.DEFENCE, 0);
                                item.consume(1, player);
                                // Passing null as the player leaves no one out of hearing the
                                // sound, including the user.
                                player.level().playSound(null, target.getOnPos(), CobblemonSounds.BERRY_EAT, SoundSource.AMBIENT);
                            }
                        } else {
                            if (!player.level().isClientSide) {
                                String pokeName = ((PokemonEntity) target).getPokemon().getDisplayName(false).getString();
                                Component capError = Component.literal(pokeName + " already has 0 hypertrained DEF IV!");
                                player.sendSystemMessage(capError);
                            }
                        }
                    } else {
                        // A Defence stat without hyper-training and with a base IV of 0 counts as
                        // already 0, so the item is kept and the player is only told so in chat.
                        if (!player.level().isClientSide) {
                            String pokeName = ((PokemonEntity) target).getPokemon().getDisplayName(false).getString();
                            Component capError = Component.literal(pokeName + " already has 0 hypertrained DEF IV!");
                            player.sendSystemMessage(capError);
                        }
                    }
                    // Reached only when the owner check passed, so the interaction counts as
                    // handled even when nothing changed. Vanilla gives SUCCESS on the client and
                    // CONSUME on the server.
                    return InteractionResult.sidedSuccess(player.level().isClientSide);
                }
            }
        }
        // Returns the base result only when a check above failed.
        return super.interactLivingEntity(item, player, target, hand);
    }
}

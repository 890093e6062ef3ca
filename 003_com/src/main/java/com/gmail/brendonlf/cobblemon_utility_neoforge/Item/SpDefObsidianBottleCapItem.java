/*
 * Implements a single-use item that lowers the Special Defence of the user's own Pokémon to a
 * hyper-trained IV of 0. interactLivingEntity checks the stack, that the target is a Pokémon
 * entity and that the player owns it. It then takes the hyper-trained Special Defence value, or
 * the base IV when none is stored. If that value is not 0, the server writes 0, uses one item and
 * plays a sound; if it is 0, a chat message is sent instead. The sided success result follows in
 * both cases.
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

public class SpDefObsidianBottleCapItem extends Item {
    public SpDefObsidianBottleCapItem(Properties properties) {
        super(properties);
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag tooltipFlag) {
        // The translated tooltip line is added before the base implementation's lines.
        tooltip.add(Component.translatable("tooltip.cobblemon_utility.spdefobsidiancap"));
        super.appendHoverText(stack, context, tooltip, tooltipFlag);
    }

    @Override
    public InteractionResult interactLivingEntity(ItemStack item, Player player, LivingEntity target, InteractionHand hand) {
        // The stack passed in is checked because that stack is what gets consumed, whichever
        // hand the call came from.
        if (item.is(UtilityItems.SPDEFOBSIDIANCAP)) {
            if(target instanceof PokemonEntity) {
                // The objects are compared directly, so any other owner, or no owner player at
                // all, leads to the base result.
                if (((PokemonEntity) target).getPokemon().getOwnerPlayer() == player) {
                    IVs pokeIVS = ((PokemonEntity) target).getPokemon().getIvs();
                    // For example, untrained Special Defence with base 7 passes this check, while
                    // untrained base 0 goes to the outer else and keeps the item.
                    if (pokeIVS.isHyperTrained(Stats.SPECIAL_DEFENCE) || pokeIVS.getOrDefault(Stats.SPECIAL_DEFENCE) != 0) {
                        // A stored hyper-trained value beats the base IV: hyper-trained 0 with
                        // base 28 yields 0 and the message, while untrained base 7 yields 7 and is
                        // set to 0.
                        Integer spdefIV = pokeIVS.getHyperTrainedIVs().getOrDefault(Stats.SPECIAL_DEFENCE, pokeIVS.getOrDefault(Stats.SPECIAL_DEFENCE));
                        if (spdefIV != 0) {
                            // Writes happen on the server only; the client skips the change and
                            // just returns the sided result.
                            if (!player.level().isClientSide) {
                                ((PokemonEntity) target).getPokemon().hyperTrainIV(Stats.SPECIAL_DEFENCE, 0);
                                item.consume(1, player);
                                // Because the player argument is null, the sound reaches all
                                // nearby players, including the user.
                                player.level().playSound(null, target.getOnPos(), CobblemonSounds.BERRY_EAT, SoundSource.AMBIENT);
                            }
                        } else {
                            if (!player.level().isClientSide) {
                                String pokeName = ((PokemonEntity) target).getPokemon().getDisplayName(false).getString();
                                Component capError = Component.literal(pokeName + " already has 0 hypertrained SP DEF IV!");
                                player.sendSystemMessage(capError);
                            }
                        }
                    } else {
                        // Special Defence without hyper-training and with a base IV of 0 is treated
                        // as already 0, so the item is kept and only a chat message is sent.
                        if (!player.level().isClientSide) {
                            String pokeName = ((PokemonEntity) target).getPokemon().getDisplayName(false).getString();
                            Component capError = Component.literal(pokeName + " already has 0 hypertrained SP DEF IV!");
                            player.sendSystemMessage(capError);
                        }
                    }
                    // Each owned Pokémon past the owner check returns here, changed or not.
                    // Vanilla gives SUCCESS on the client and CONSUME on the server.
                    return InteractionResult.sidedSuccess(player.level().isClientSide);
                }
            }
        }
        // Returns the base result only when a check above failed.
        return super.interactLivingEntity(item, player, target, hand);
    }
}

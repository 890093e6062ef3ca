/*
 * Implements a consumable item that hyper-trains the HP IV of the user's own Pokémon to 0.
 * interactLivingEntity checks the stack, the Pokémon type and ownership, then takes the
 * hyper-trained HP value if one exists, or else the base IV. If that value is nonzero, the server
 * writes 0, spends one item and plays a sound; otherwise it only sends a chat message. The sided
 * success result is returned in either case.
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

public class HpObsidianBottleCapItem extends Item {
    public HpObsidianBottleCapItem(Properties properties) {
        super(properties);
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag tooltipFlag) {
        // The translated tooltip line comes before anything the superclass appends.
        tooltip.add(Component.translatable("tooltip.cobblemon_utility.hpobsidiancap"));
        super.appendHoverText(stack, context, tooltip, tooltipFlag);
    }

    @Override
    public InteractionResult interactLivingEntity(ItemStack item, Player player, LivingEntity target, InteractionHand hand) {
        // Requires the item as the stack passed in, since that stack is what gets consumed,
        // regardless of which hand triggered the call.
        if (item.is(UtilityItems.HPOBSIDIANCAP)) {
            if(target instanceof PokemonEntity) {
                // This compares object references; a Pokémon with a different owner player, or
                // none, falls through to the superclass result.
                if (((PokemonEntity) target).getPokemon().getOwnerPlayer() == player) {
                    IVs pokeIVS = ((PokemonEntity) target).getPokemon().getIvs();
                    // For example, untrained HP with base IV 20 enters this branch, while
                    // untrained HP with base 0 takes the else branch further down.
                    if (pokeIVS.isHyperTrained(Stats.HP) || pokeIVS.getOrDefault(Stats.HP) != 0) {
                        // The hyper-trained map takes priority, so HP hyper-trained to 0 over base
                        // 25 reads as 0 and only the message is sent; an untrained base 25 reads
                        // as 25 and gets reset.
                        Integer hpIV = pokeIVS.getHyperTrainedIVs().getOrDefault(Stats.HP, pokeIVS.getOrDefault(Stats.HP));
                        if (hpIV != 0) {
                            // All state changes are made on the server only, and the client path
                            // just returns the sided result below.
                            if (!player.level().isClientSide) {
                                ((PokemonEntity) target).getPokemon().hyperTrainIV(Stats.HP, 0);
                                item.consume(1, player);
                                // A null player means the sound is sent to every nearby listener,
                                // the user included.
                                player.level().playSound(null, target.getOnPos(), CobblemonSounds.BERRY_EAT, SoundSource.AMBIENT);
                            }
                        } else {
                            if (!player.level().isClientSide) {
                                String pokeName = ((PokemonEntity) target).getPokemon().getDisplayName(false).getString();
                                Component capError = Component.literal(pokeName + " already has 0 hypertrained HP IV!");
                                player.sendSystemMessage(capError);
                            }
                        }
                    } else {
                        // When HP is not hyper-trained and its base IV is 0, it is treated as
                        // already 0, so no item is spent and only a chat message is sent.
                        if (!player.level().isClientSide) {
                            String pokeName = ((PokemonEntity) target).getPokemon().getDisplayName(false).getString();
                            Component capError = Component.literal(pokeName + " already has 0 hypertrained HP IV!");
                            player.sendSystemMessage(capError);
                        }
                    }
                    // Every owned Pokémon that gets past the owner check ends here, whether or not
                    // the IV changed. In vanilla this returns SUCCESS on the client and CONSUME on
                    // the server.
                    return InteractionResult.sidedSuccess(player.level().isClientSide);
                }
            }
        }
        // The base result is returned only when a check above failed.
        return super.interactLivingEntity(item, player, target, hand);
    }
}

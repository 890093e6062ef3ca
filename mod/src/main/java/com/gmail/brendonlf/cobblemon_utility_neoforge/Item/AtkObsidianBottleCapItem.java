/*
 * Implements a consumable item that sets the Attack IV of the player's own Pokémon to a
 * hyper-trained 0. interactLivingEntity confirms the stack, the Pokémon type and the owner, then
 * picks the hyper-trained Attack value, falling back to the base IV. On the server, a nonzero
 * value is replaced by 0 at the cost of one item and with a sound; a zero value only produces a
 * chat message. The sided success result ends each owned-Pokémon path.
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

public class AtkObsidianBottleCapItem extends Item {
    public AtkObsidianBottleCapItem(Properties properties) {
        super(properties);
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag tooltipFlag) {
        // The item's translated line is placed ahead of any lines from the base class.
        tooltip.add(Component.translatable("tooltip.cobblemon_utility.atkobsidiancap"));
        super.appendHoverText(stack, context, tooltip, tooltipFlag);
    }

    @Override
    public InteractionResult interactLivingEntity(ItemStack item, Player player, LivingEntity target, InteractionHand hand) {
        // Acts only when the stack passed in is this item, and the stack consumed below is that
        // same stack.
        if (item.is(UtilityItems.ATKOBSIDIANCAP)) {
            if(target instanceof PokemonEntity) {
                // This uses reference equality; when the owner is another player or missing,
                // control drops to the superclass call.
                if (((PokemonEntity) target).getPokemon().getOwnerPlayer() == player) {
                    IVs pokeIVS = ((PokemonEntity) target).getPokemon().getIvs();
                    // For example, untrained Attack with base 18 enters this branch, while
                    // untrained base 0 takes the outer else and costs no item.
                    if (pokeIVS.isHyperTrained(Stats.ATTACK) || pokeIVS.getOrDefault(Stats.ATTACK) != 0) {
                        // The hyper-trained value takes priority over the base: hyper-trained 0
                        // over base 22 reads 0 and gives the message, while an untrained base 18
                        // reads 18 and is reset.
                        Integer atkIV = pokeIVS.getHyperTrainedIVs().getOrDefault(Stats.ATTACK, pokeIVS.getOrDefault(Stats.ATTACK));
                        if (atkIV != 0) {
                            // Only the server changes the IV, consumes the item and plays the
                            // sound.
                            if (!player.level().isClientSide) {
                                ((PokemonEntity) target).getPokemon().hyperTrainIV(Stats.ATTACK, 0);
                                item.consume(1, player);
                                // Passing null as the player means the sound is not withheld from
                                // anyone nearby.
                                player.level().playSound(null, target.getOnPos(), CobblemonSounds.BERRY_EAT, SoundSource.AMBIENT);
                            }
                        } else {
                            if (!player.level().isClientSide) {
                                String pokeName = ((PokemonEntity) target).getPokemon().getDisplayName(false).getString();
                                Component capError = Component.literal(pokeName + " already has 0 hypertrained ATK IV!");
                                player.sendSystemMessage(capError);
                            }
                        }
                    } else {
                        // A stat that is not hyper-trained and has a base IV of 0 is treated as
                        // already 0, so no item is used and only a chat message is sent.
                        if (!player.level().isClientSide) {
                            String pokeName = ((PokemonEntity) target).getPokemon().getDisplayName(false).getString();
                            Component capError = Component.literal(pokeName + " already has 0 hypertrained ATK IV!");
                            player.sendSystemMessage(capError);
                        }
                    }
                    // Every owned Pokémon past the owner check returns here. Vanilla returns
                    // SUCCESS client-side and CONSUME server-side.
                    return InteractionResult.sidedSuccess(player.level().isClientSide);
                }
            }
        }
        // The base result is returned only when a check above failed.
        return super.interactLivingEntity(item, player, target, hand);
    }
}

/*
 * Resets every EV of the player's own Pokémon to zero when the feather is used on it, consuming
 * one feather. The work is split by side: the server writes the EVs, takes the item, plays a sound
 * and sends a chat message, while the client only returns success. If all six EVs are already
 * zero, nothing changes, nothing is consumed and the player is told so.
 */
package com.gmail.brendonlf.cobblemon_utility_neoforge.Item;

import com.cobblemon.mod.common.CobblemonSounds;
import com.cobblemon.mod.common.api.pokemon.stats.Stats;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.pokemon.EVs;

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

public class VoidFeatherItem extends Item{
    public VoidFeatherItem(Properties properties) {
        super(properties);
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        // The tooltip line is a translation key, so its text comes from the language files rather
        // than from this code.
        tooltip.add(Component.translatable("tooltip.cobblemon_utility.voidfeather"));
        super.appendHoverText(stack, context, tooltip, flag);
    }

    @Override
    public InteractionResult interactLivingEntity(ItemStack item, Player player, LivingEntity entity, InteractionHand hand) {
        // Acts only when the used stack is the feather, and it is that stack that gets consumed.
        if (item.is(UtilityItems.VOIDFEATHER))
            if (entity instanceof PokemonEntity pokemon) {
                // This is a reference comparison, so it passes only when the owner is this exact
                // Player object. Wild Pokémon and Pokémon owned by anyone else skip to the default
                // result below.
                if (pokemon.getPokemon().getOwnerPlayer() == player) {
                    // All six EVs are read first so that a single test can tell whether there is
                    // anything to reset.
                    EVs pokeEVS = pokemon.getPokemon().getEvs();
                    int hpEV = pokeEVS.get(Stats.HP);
                    int atkEV = pokeEVS.get(Stats.ATTACK);
                    int defEV = pokeEVS.get(Stats.DEFENCE);
                    int spatkEV = pokeEVS.get(Stats.SPECIAL_ATTACK);
                    int spdefEV = pokeEVS.get(Stats.SPECIAL_DEFENCE);
                    int speedEV = pokeEVS.get(Stats.SPEED);

                    // One nonzero stat is enough to pass; for example, HP 0 with Speed 4 still
                    // resets. The else branch runs only when all six are 0, and in that case the
                    // feather is kept.
                    if (hpEV != 0 || atkEV != 0 || defEV != 0 || spatkEV != 0 || speedEV != 0 || spdefEV != 0) {
                        // The client skips this block, so the EV writes and the stack consumption
                        // happen on the server only.
                        if (!player.level().isClientSide) {
                            pokemon.getPokemon().setEV(Stats.HP, 0);
                            pokemon.getPokemon().setEV(Stats.ATTACK, 0);
                            pokemon.getPokemon().setEV(Stats.SPECIAL_ATTACK, 0);
                            pokemon.getPokemon().setEV(Stats.SPECIAL_DEFENCE, 0);
                            pokemon.getPokemon().setEV(Stats.DEFENCE, 0);
                            pokemon.getPokemon().setEV(Stats.SPEED, 0);
                            // The stack is consumed after all six writes, so the feather is spent
                            // only once the reset is complete.
                            item.consume(1,player);
                            // Passing null as the player sends the sound to every nearby player,
                            // including the one who used the feather.
                            player.level().playSound(null, entity.getOnPos(), CobblemonSounds.BERRY_EAT, SoundSource.AMBIENT);
                            String pokeName = pokemon.getPokemon().getDisplayName(false).getString();
                            Component featherUsed = Component.literal(pokeName + "'s EVs were set to 0!");
                            player.sendSystemMessage(featherUsed);
                        }
                    } else {
                        if (!player.level().isClientSide) {
                            String pokeName = pokemon.getPokemon().getDisplayName(false).getString();
                            player.sendSystemMessage(Component.literal(pokeName + "'s EVs are already 0!"));
                        }
                    }
                    // This is reached on both sides once the ownership check passes, even when
                    // nothing was reset, so the default interaction never runs for an owned
                    // Pokémon.
                    return InteractionResult.sidedSuccess(player.level().isClientSide);
                }
            }
        // Returns the default result only when the checks above fail.
        return super.interactLivingEntity(item, player, entity, hand);
    }
}

/*
 * Implements a single-use item that maxes out a Pokémon the player owns. After the stack, entity
 * type and ownership checks, the server sets all six base IVs to IVs.MAX_VALUE, sets the level to
 * 100 and raises friendship by 255. It then uses one item, plays a sound and reports the result in
 * chat, and both sides return the sided success result.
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

public class CobblemaxItem extends Item {
    public CobblemaxItem(Properties properties) {
        super(properties);
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag tooltipFlag) {
        // Adds the translated description before any lines the superclass appends.
        tooltip.add(Component.translatable("tooltip.cobblemon_utility.cobblemax"));
        super.appendHoverText(stack, context, tooltip, tooltipFlag);
    }

    @Override
    public InteractionResult interactLivingEntity(ItemStack item, Player player, LivingEntity target, InteractionHand hand) {
        if (item.is(UtilityItems.COBBLEMAX)) {
            if (target instanceof PokemonEntity) {
                // This is a reference comparison, so a Pokémon with another owner, or no owner
                // player, leads to the base result.
                if (((PokemonEntity) target).getPokemon().getOwnerPlayer() == player)
                {
                    // The stat, level and friendship changes, the item use and the chat message
                    // all happen on the server only.
                    if(!player.level().isClientSide)
                    {
                        ((PokemonEntity) target).getPokemon().setIV(Stats.HP, IVs.MAX_VALUE);
                        ((PokemonEntity) target).getPokemon().setIV(Stats.ATTACK, IVs.MAX_VALUE);
                        ((PokemonEntity) target).getPokemon().setIV(Stats.SPECIAL_ATTACK, IVs.MAX_VALUE);
                        ((PokemonEntity) target).getPokemon().setIV(Stats.SPECIAL_DEFENCE, IVs.MAX_VALUE);
                        ((PokemonEntity) target).getPokemon().setIV(Stats.DEFENCE, IVs.MAX_VALUE);
                        ((PokemonEntity) target).getPokemon().setIV(Stats.SPEED, IVs.MAX_VALUE);
                        //Level
                        ((PokemonEntity)target).getPokemon().setLevel(100);
                        //Friendship
                        ((PokemonEntity)target).getPokemon().incrementFriendship(255, true);
                        // Nothing checks whether the Pokémon is already maxed, so every owner use
                        // on the server spends one item, even on a Pokémon already at 100 with
                        // maximum IVs.
                        item.consume(1, player);
                        player.level().playSound(null, target.getOnPos(), CobblemonSounds.BERRY_EAT, SoundSource.AMBIENT);
                        // Unlike the bottle caps, this item reports success in chat, using the
                        // Pokémon's display name.
                        String pokeName = ((PokemonEntity)target).getPokemon().getDisplayName(false).getString();
                        Component maxUsed = Component.literal(pokeName + " maximized!");
                        player.sendSystemMessage(maxUsed);
                    }
                    // Vanilla returns SUCCESS on the client and CONSUME on the server for every
                    // owned Pokémon.
                    return InteractionResult.sidedSuccess(player.level().isClientSide);
                }
            }
        }
        // The base result is returned only when a check above failed.
        return super.interactLivingEntity(item, player, target, hand);
    }
}

/*
 * Sets a Pokémon's Defence IV to the maximum when this cap is used on it, at the cost of one cap.
 * On the server the IV is written, the stack shrinks and a pickup sound plays at the Pokémon. If
 * Defence is already at the maximum, the player gets a chat notice instead and keeps the cap.
 */
package com.gmail.brendonlf.cobblemon_brendons_bottlecaps.Item;

import com.cobblemon.mod.common.api.pokemon.stats.Stats;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.pokemon.IVs;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class DefSilverBottleCapItem extends Item {
    public DefSilverBottleCapItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult interactLivingEntity(ItemStack item, Player player, LivingEntity entity, InteractionHand hand) {
        // Checks the stack passed in, so a cap in either hand takes effect.
        if (item.is(ModItems.DEFSILVERCAP)) {
            if (entity instanceof PokemonEntity pokemon) {
                IVs pokeIVS = pokemon.getPokemon().getIvs();
                int defIV = pokeIVS.get(Stats.DEFENCE);
                // Any value below the maximum, however close, is raised to the maximum in one use.
                if (defIV != IVs.MAX_VALUE) {
                    // Only the server writes the IV and shrinks the stack. The client just reports
                    // the result, so the change happens once.
                    if (!player.level().isClientSide) {
                        pokemon.getPokemon().setIV(Stats.DEFENCE, IVs.MAX_VALUE);
                        item.consume(1, player);
                        player.level().playSound(null, entity.getOnPos(), SoundEvents.EXPERIENCE_ORB_PICKUP, SoundSource.AMBIENT);
                    }
                } else {
                    if (!player.level().isClientSide) {
                        String pokeName = pokemon.getPokemon().getDisplayName().getString();
                        Component capError = Component.literal(pokeName + " already has max DEF IV!");
                        // The notice goes only to the player who used the cap.
                        player.sendSystemMessage(capError);
                    }
                }
                // Returning here for every Pokémon, changed or not, keeps the base Item handling
                // from running for it.
                return InteractionResult.sidedSuccess(player.level().isClientSide);
            }
        }
        // Targets that are not Pokémon fall through to the base Item behaviour.
        return super.interactLivingEntity(item, player, entity, hand);
    }
}

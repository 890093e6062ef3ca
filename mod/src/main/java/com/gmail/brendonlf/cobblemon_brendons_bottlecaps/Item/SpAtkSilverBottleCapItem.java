/*
 * Sets a Pokémon's Special Attack IV to the maximum when this cap is used on it, using up one cap.
 * The server applies the IV, removes the cap and plays a pickup sound at the Pokémon. A Pokémon
 * already at the maximum gets a chat notice instead, and the cap is kept.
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

public class SpAtkSilverBottleCapItem extends Item {
    public SpAtkSilverBottleCapItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult interactLivingEntity(ItemStack item, Player player, LivingEntity entity, InteractionHand hand) {
        // Checks the stack passed in, so a cap in either hand takes effect.
        if (item.is(ModItems.SPATKSILVERCAP)) {
            if (entity instanceof PokemonEntity pokemon) {
                IVs pokeIVS = pokemon.getPokemon().getIvs();
                int spatkIV = pokeIVS.get(Stats.SPECIAL_ATTACK);
                // Any Special Attack below the maximum is raised to the maximum in one use. A
                // maxed one leads to the notice.
                if (spatkIV != IVs.MAX_VALUE) {
                    // Only the server edits the IV and the stack. The client returns without
                    // changing anything, so the cap is spent once.
                    if (!player.level().isClientSide) {
                        pokemon.getPokemon().setIV(Stats.SPECIAL_ATTACK, IVs.MAX_VALUE);
                        item.consume(1, player);
                        // The null player argument leaves no one out, so the user hears the sound
                        // along with nearby players.
                        player.level().playSound(null, entity.getOnPos(), SoundEvents.EXPERIENCE_ORB_PICKUP, SoundSource.AMBIENT);
                    }
                } else {
                    if (!player.level().isClientSide) {
                        String pokeName = pokemon.getPokemon().getDisplayName().getString();
                        Component capError = Component.literal(pokeName + " already has max SP ATK IV!");
                        player.sendSystemMessage(capError);
                    }
                }
                // Each Pokémon target ends here as handled, whether it was changed or refused.
                return InteractionResult.sidedSuccess(player.level().isClientSide);
            }
        }
        return super.interactLivingEntity(item, player, entity, hand);
    }
}

/*
 * Raises a Pokémon's Attack IV to the maximum when this cap is used on it. Each success costs one
 * cap. The server writes the IV, removes the cap and plays a sound. If Attack is already at the
 * maximum, the server tells the player in chat and the cap is kept.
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

public class AtkSilverBottleCapItem extends Item {
    public AtkSilverBottleCapItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult interactLivingEntity(ItemStack item, Player player, LivingEntity entity, InteractionHand hand) {
        // Acts only when the used stack is this cap, so a cap held in either hand works here.
        if (item.is(ModItems.ATKSILVERCAP)) {
            if (entity instanceof PokemonEntity pokemon) {
                IVs pokeIVS = pokemon.getPokemon().getIvs();
                int atkIV = pokeIVS.get(Stats.ATTACK);
                // One use lifts any IV below the maximum straight to the maximum. A maxed Pokémon
                // costs no cap.
                if (atkIV != IVs.MAX_VALUE) {
                    // Both sides run this method, but only the server edits the IV and the stack,
                    // so one use spends exactly one cap.
                    if (!player.level().isClientSide) {
                        pokemon.getPokemon().setIV(Stats.ATTACK, IVs.MAX_VALUE);
                        item.consume(1, player);
                        // A null player means no one is left out of the sound, so the user hears
                        // it too.
                        player.level().playSound(null, entity.getOnPos(), SoundEvents.EXPERIENCE_ORB_PICKUP, SoundSource.AMBIENT);
                    }
                } else {
                    if (!player.level().isClientSide) {
                        String pokeName = pokemon.getPokemon().getDisplayName().getString();
                        Component capError = Component.literal(pokeName + " already has max ATK IV!");
                        player.sendSystemMessage(capError);
                    }
                }
                // Any Pokémon target ends here as handled, whether or not the IV changed. The
                // client gets SUCCESS and the server gets CONSUME.
                return InteractionResult.sidedSuccess(player.level().isClientSide);
            }
        }
        return super.interactLivingEntity(item, player, entity, hand);
    }
}

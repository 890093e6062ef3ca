/*
 * Lets a player spend one speed bottle cap to raise a Pokémon entity's Speed IV to IVs.MAX_VALUE.
 * interactLivingEntity acts only when the used stack is this cap and the target is a
 * PokemonEntity; anything else goes to the parent Item handling. Inside, both sides branch on the
 * current IV. Only the server writes it, consumes one cap and plays the sound, or reports that
 * Speed is already maxed.
 */
package com.gmail.brendonlf.brendons_bottlecaps.Item;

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

public class SpeedSilverBottleCapItem extends Item {

    public SpeedSilverBottleCapItem(Properties properties) {
        super(properties);
    }


    @Override
    public InteractionResult interactLivingEntity(ItemStack item, Player player, LivingEntity entity, InteractionHand hand) {

        // Only the used stack counts. A cap in either hand works.
        if (item.is(BottleCapItems.SPEEDSILVERCAP)) {
            if (entity instanceof PokemonEntity) {
                IVs pokeIVS = ((PokemonEntity) entity).getPokemon().getIvs();
                int speedIV = pokeIVS.get(Stats.SPEED);

                //checks so you cant throw the bottlecap away for no reason
                if (speedIV != IVs.MAX_VALUE) {
                    if (!player.level().isClientSide) {
                        ((PokemonEntity) entity).getPokemon().setIV(Stats.SPEED, IVs.MAX_VALUE);

                        item.consume(1, player);

                        // getOnPos is the block under the Pokémon, so the sound comes from there;
                        // a null player sends it to every listener nearby, the user included.
                        player.level().playSound(null, entity.getOnPos(), SoundEvents.EXPERIENCE_ORB_PICKUP, SoundSource.AMBIENT);
                    }


                } else {
                    if (!player.level().isClientSide) {
                        String pokeName = ((PokemonEntity) entity).getPokemon().getDisplayName().getString();
                        Component capError = Component.literal(pokeName + " already has max SPEED IV!");
                        player.sendSystemMessage(capError);

                    }

                }
                // sidedSuccess gives the client and the server different results, each reporting
                // that the use was handled on its own side.
                return InteractionResult.sidedSuccess(player.level().isClientSide);
            }
        }
        // The parent result is returned only when the cap was not used on a Pokémon.
        return super.interactLivingEntity(item, player, entity, hand);
    }


}

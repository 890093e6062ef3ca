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

/**
 * Used on a Pokémon, this sets its Defence IV to 31 and spends one cap. Other stats are left
 * unchanged.
 */
public class DefSilverBottleCapItem extends Item {
        public DefSilverBottleCapItem(Properties properties) {
            super(properties);

        }

        @Override
        public InteractionResult interactLivingEntity (ItemStack item, Player player,
        LivingEntity entity, InteractionHand hand){

            //checks that we have the right item in the hand used
           if ((item.is(BottleCapItems.DEFSILVERCAP))) {
               //checks that we are interacting on Entity that is an instance of a PokeEntity
               if (entity instanceof PokemonEntity) {

                   IVs pokeIVS = ((PokemonEntity) entity).getPokemon().getIvs();
                   // Read before any change, so the check sees the IV as it was.
                   int defIV = pokeIVS.get(Stats.DEFENCE);

                   //checks there are available IVs to use and that item is consumed on usage
                   if (defIV != IVs.MAX_VALUE) {

                       //checks the client so that this only runs on server
                       if (!player.level().isClientSide) {

                           ((PokemonEntity) entity).getPokemon().setIV(Stats.DEFENCE, IVs.MAX_VALUE);

                           item.consume(1, player);

                           // A null player makes the sound play for all nearby players, including
                           // the one using the cap.
                           player.level().playSound(null,entity.getOnPos(), SoundEvents.EXPERIENCE_ORB_PICKUP, SoundSource.AMBIENT);



                       }
                       // if the Pokemon IV is already maxed then it gives you an error to not throw your cap away.
                   } else {
                       // Sent from the server only, so the message shows once rather than once per
                       // side.
                       if (!player.level().isClientSide) {
                           String pokeName = ((PokemonEntity) entity).getPokemon().getDisplayName().getString();
                           Component capError = Component.literal(pokeName + " already has max DEF IV!");
                           player.sendSystemMessage(capError);
                       }
                   }
                   return InteractionResult.sidedSuccess(player.level().isClientSide);
               }
           }
            // The parent result is returned only when the cap was not used on a Pokémon.
            return super.interactLivingEntity(item, player, entity, hand);

        }



    }

/*
 * Lets a player spend one special-attack bottle cap to raise a Pokémon entity's Special Attack IV
 * to IVs.MAX_VALUE. The handler checks the used stack and the target type, reads the current IV,
 * and either upgrades it or refuses with a chat message. The write, the consume and the message
 * are all gated to the server side. A single use therefore changes the Pokémon once, even though
 * the method runs on both sides.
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

public class SpAtkSilverBottleCapItem extends Item {

    public SpAtkSilverBottleCapItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult interactLivingEntity(ItemStack item, Player player, LivingEntity entity,InteractionHand hand) {

        // Only the used stack counts. A cap held in either hand works.
        if (item.is(BottleCapItems.SPATKSILVERCAP)) {
            if (entity instanceof PokemonEntity) {
                IVs pokeIVS = ((PokemonEntity) entity).getPokemon().getIvs();
                int spatkIV = pokeIVS.get(Stats.SPECIAL_ATTACK);

                //checks so you cant throw the bottlecap away for no reason
                if (spatkIV != IVs.MAX_VALUE ) {
                    // On the client this block is skipped, yet the method still returns success
                    // below without touching any state.
                    if (!player.level().isClientSide) {
                        ((PokemonEntity) entity).getPokemon().setIV(Stats.SPECIAL_ATTACK, IVs.MAX_VALUE);

                        item.consume(1, player);

                        // The sound is played with a null player, so everyone near the Pokémon
                        // hears it, the user included.
                        player.level().playSound(null,entity.getOnPos(), SoundEvents.EXPERIENCE_ORB_PICKUP, SoundSource.AMBIENT);
                    }


                }else {
                    if(!player.level().isClientSide) {
                        String pokeName = ((PokemonEntity) entity).getPokemon().getDisplayName().getString();
                        Component capError = Component.literal(pokeName +  " already has max SP ATK IV!");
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

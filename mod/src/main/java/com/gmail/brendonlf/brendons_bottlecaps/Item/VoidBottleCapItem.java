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
 * Used on a Pokémon, this sets all six IVs to 0 and spends one cap, unless they are already all 0.
 */
public class VoidBottleCapItem extends Item {

    public VoidBottleCapItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult interactLivingEntity(ItemStack item, Player player, LivingEntity entity, InteractionHand hand) {

        // Only the used stack counts, so a void cap held in either hand works here.
        if (item.is(BottleCapItems.VOIDCAP)) {
            if (entity instanceof PokemonEntity) {

                IVs pokeIVS = ((PokemonEntity) entity).getPokemon().getIvs();
                int hpIV = pokeIVS.get(Stats.HP);
                int atkIV = pokeIVS.get(Stats.ATTACK);
                int defIV = pokeIVS.get(Stats.DEFENCE);
                int spatkIV = pokeIVS.get(Stats.SPECIAL_ATTACK);
                int spdefIV = pokeIVS.get(Stats.SPECIAL_DEFENCE);
                int speedIV = pokeIVS.get(Stats.SPEED);

                // Only a Pokémon whose six IVs are all 0 is refused; if any one is above 0, the whole
                // set is reset and the cap is spent.
                if (hpIV == 0 && atkIV == 0 && defIV == 0 && spatkIV == 0 && speedIV == 0 && spdefIV == 0) {
                    if (!player.level().isClientSide) {
                        String pokeName = ((PokemonEntity) entity).getPokemon().getDisplayName().getString();
                        Component capError = Component.literal(pokeName + "'s IVs are already 0!");
                        player.sendSystemMessage(capError);

                    }
                } else {
                    // All six IV writes, the shrink, the sound and the message happen only on the
                    // server. The client does nothing in this branch.
                    if (!player.level().isClientSide) {

                        // Every stat set here must also appear in the all-zero check above, or the
                        // refusal and the reset stop matching.
                        ((PokemonEntity) entity).getPokemon().setIV(Stats.HP, 0);
                        ((PokemonEntity) entity).getPokemon().setIV(Stats.ATTACK, 0);
                        ((PokemonEntity) entity).getPokemon().setIV(Stats.SPECIAL_ATTACK, 0);
                        ((PokemonEntity) entity).getPokemon().setIV(Stats.SPECIAL_DEFENCE, 0);
                        ((PokemonEntity) entity).getPokemon().setIV(Stats.DEFENCE, 0);
                        ((PokemonEntity) entity).getPokemon().setIV(Stats.SPEED, 0);

                        // One cap is spent per reset, no matter how many IVs were above 0.
                        item.consume(1, player);

                        // A null player plays the sound for everyone nearby.
                        player.level().playSound(null, entity.getOnPos(), SoundEvents.EXPERIENCE_ORB_PICKUP, SoundSource.AMBIENT);

                        String pokeName = ((PokemonEntity) entity).getPokemon().getDisplayName().getString();
                        Component capUsed = Component.literal(pokeName + "'s IVs were set to 0!");
                        player.sendSystemMessage(capUsed);
                    }
                }
                return InteractionResult.sidedSuccess(player.level().isClientSide);
            }
        }
        // The parent result is returned only when the cap was not used on a Pokémon.
        return super.interactLivingEntity(item, player, entity, hand);
    }
}

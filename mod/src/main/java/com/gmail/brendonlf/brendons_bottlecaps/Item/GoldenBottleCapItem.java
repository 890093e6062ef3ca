/*
 * Lets a player spend one golden bottle cap to raise all six IVs of a Pokémon entity to
 * IVs.MAX_VALUE in a single use. The cap is refused only when every stat is already at the
 * maximum. If even one is lower, all six are written, the stack loses one item and a sound plays.
 * As with the single-stat caps, both sides choose the branch, but the IV writes, the consume and
 * the chat message happen only on the server.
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

public class GoldenBottleCapItem extends Item {

    public GoldenBottleCapItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult interactLivingEntity(ItemStack item, Player player, LivingEntity entity,InteractionHand hand) {

        // Only the used stack counts, so a golden cap held in either hand works here.
        if (item.is(BottleCapItems.GOLDENCAP)) {
            if (entity instanceof PokemonEntity) {

                // The six reads feed only the all-maxed test below; the writes that follow don't
                // depend on which stat was low.
                IVs pokeIVS = ((PokemonEntity) entity).getPokemon().getIvs();
                int hpIV = pokeIVS.get(Stats.HP);
                int atkIV = pokeIVS.get(Stats.ATTACK);
                int defIV = pokeIVS.get(Stats.DEFENCE);
                int spatkIV = pokeIVS.get(Stats.SPECIAL_ATTACK);
                int spdefIV = pokeIVS.get(Stats.SPECIAL_DEFENCE);
                int speedIV = pokeIVS.get(Stats.SPEED);


                //checks so you cant throw the bottlecap away for no reason
                if (hpIV == IVs.MAX_VALUE && atkIV == IVs.MAX_VALUE && defIV == IVs.MAX_VALUE && spatkIV == IVs.MAX_VALUE && speedIV == IVs.MAX_VALUE && spdefIV == IVs.MAX_VALUE) {
                    if (!player.level().isClientSide) {
                        String pokeName = ((PokemonEntity) entity).getPokemon().getDisplayName().getString();
                        Component capError = Component.literal(pokeName +  " already has max IVs!");
                        player.sendSystemMessage(capError);

                    }
                } else {
                    if (!player.level().isClientSide) {

                        ((PokemonEntity) entity).getPokemon().setIV(Stats.HP, IVs.MAX_VALUE);
                        ((PokemonEntity) entity).getPokemon().setIV(Stats.ATTACK, IVs.MAX_VALUE);
                        ((PokemonEntity) entity).getPokemon().setIV(Stats.SPECIAL_ATTACK, IVs.MAX_VALUE);
                        ((PokemonEntity) entity).getPokemon().setIV(Stats.SPECIAL_DEFENCE, IVs.MAX_VALUE);
                        ((PokemonEntity) entity).getPokemon().setIV(Stats.DEFENCE, IVs.MAX_VALUE);
                        ((PokemonEntity) entity).getPokemon().setIV(Stats.SPEED, IVs.MAX_VALUE);

                        item.consume(1, player);

                        player.level().playSound(null,entity.getOnPos(), SoundEvents.EXPERIENCE_ORB_PICKUP, SoundSource.AMBIENT);




                    }

                }
                // Both the refusal and the upgrade return this result, so the interaction ends
                // here instead of reaching the parent's handling.
                return InteractionResult.sidedSuccess(player.level().isClientSide);
            }
        }
        // The parent result is returned only when the cap was not used on a Pokémon.
        return super.interactLivingEntity(item, player, entity, hand);
    }
}

/*
 * Maxes all six IVs of a Pokémon with one use of this cap. It reads HP, Attack, Defence, Special
 * Attack, Special Defence and Speed. If every one is already at the maximum, the server sends a
 * chat notice and keeps the cap. Otherwise the server writes the maximum into all six, spends one
 * cap and plays a sound.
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

public class GoldenBottleCapItem extends Item {
    public GoldenBottleCapItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult interactLivingEntity(ItemStack item, Player player, LivingEntity entity, InteractionHand hand) {
        if (item.is(ModItems.GOLDENCAP)) {
            if (entity instanceof PokemonEntity pokemon) {
                IVs pokeIVS = pokemon.getPokemon().getIvs();
                int hpIV = pokeIVS.get(Stats.HP);
                int atkIV = pokeIVS.get(Stats.ATTACK);
                int defIV = pokeIVS.get(Stats.DEFENCE);
                int spatkIV = pokeIVS.get(Stats.SPECIAL_ATTACK);
                int spdefIV = pokeIVS.get(Stats.SPECIAL_DEFENCE);
                int speedIV = pokeIVS.get(Stats.SPEED);

                // The notice needs all six at the maximum. A single IV below the maximum sends the
                // use to the else branch.
                if (hpIV == IVs.MAX_VALUE && atkIV == IVs.MAX_VALUE && defIV == IVs.MAX_VALUE && spatkIV == IVs.MAX_VALUE && speedIV == IVs.MAX_VALUE && spdefIV == IVs.MAX_VALUE) {
                    if (!player.level().isClientSide) {
                        String pokeName = pokemon.getPokemon().getDisplayName().getString();
                        Component capError = Component.literal(pokeName + " already has max IVs!");
                        player.sendSystemMessage(capError);
                    }
                } else {
                    if (!player.level().isClientSide) {
                        // All six are written even when only some were below the maximum. For
                        // example, with only Speed below, the other five are rewritten unchanged,
                        // Speed rises, and one cap is still spent.
                        pokemon.getPokemon().setIV(Stats.HP, IVs.MAX_VALUE);
                        pokemon.getPokemon().setIV(Stats.ATTACK, IVs.MAX_VALUE);
                        pokemon.getPokemon().setIV(Stats.SPECIAL_ATTACK, IVs.MAX_VALUE);
                        pokemon.getPokemon().setIV(Stats.SPECIAL_DEFENCE, IVs.MAX_VALUE);
                        pokemon.getPokemon().setIV(Stats.DEFENCE, IVs.MAX_VALUE);
                        pokemon.getPokemon().setIV(Stats.SPEED, IVs.MAX_VALUE);
                        // The cost is one cap per use, however many IVs actually changed.
                        item.consume(1, player);
                        player.level().playSound(null, entity.getOnPos(), SoundEvents.EXPERIENCE_ORB_PICKUP, SoundSource.AMBIENT);
                    }
                }
                // Both branches count as handled. The client returns SUCCESS and the server
                // returns CONSUME.
                return InteractionResult.sidedSuccess(player.level().isClientSide);
            }
        }
        // The returned result comes from the base Item only when the cap was not used on a Pokémon.
        return super.interactLivingEntity(item, player, entity, hand);
    }
}

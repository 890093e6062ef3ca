package com.gmail.brendonlf.brendons_bottlecaps.Item;

import com.cobblemon.mod.common.api.pokemon.stats.Stats;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;

import java.util.Random;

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
 * Used on a Pokémon, this rerolls all six IVs and always spends one cap, without checking the
 * current values.
 */
public class WoodenBottleCapItem extends Item {

    public WoodenBottleCapItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult interactLivingEntity(ItemStack item, Player player, LivingEntity entity, InteractionHand hand) {

        // Only the used stack counts, so a wooden cap held in either hand works here.
        if (item.is(BottleCapItems.WOODENCAP)) {
            if (entity instanceof PokemonEntity) {

                // The rolls, the shrink, the sound and the message happen only on the server. The
                // client does nothing in this branch.
                if (!player.level().isClientSide) {
                    Random randNum = new Random();

                    // nextInt(32) yields 0 to 31 inclusive, with one independent roll per stat, so a
                    // reroll can repeat the old values or land on all 31.
                    ((PokemonEntity) entity).getPokemon().setIV(Stats.HP, randNum.nextInt(32));
                    ((PokemonEntity) entity).getPokemon().setIV(Stats.ATTACK, randNum.nextInt(32));
                    ((PokemonEntity) entity).getPokemon().setIV(Stats.SPECIAL_ATTACK, randNum.nextInt(32));
                    ((PokemonEntity) entity).getPokemon().setIV(Stats.SPECIAL_DEFENCE, randNum.nextInt(32));
                    ((PokemonEntity) entity).getPokemon().setIV(Stats.DEFENCE, randNum.nextInt(32));
                    ((PokemonEntity) entity).getPokemon().setIV(Stats.SPEED, randNum.nextInt(32));

                    // Unlike the other caps there is no refusal path, so every server-side use on a
                    // Pokémon costs one cap.
                    item.consume(1, player);

                    // A null player plays the sound for everyone nearby.
                    player.level().playSound(null, entity.getOnPos(), SoundEvents.EXPERIENCE_ORB_PICKUP, SoundSource.AMBIENT);

                    String pokeName = ((PokemonEntity) entity).getPokemon().getDisplayName().getString();
                    Component capUsed = Component.literal(pokeName + "'s IVs were randomized!");
                    player.sendSystemMessage(capUsed);
                }
                return InteractionResult.sidedSuccess(player.level().isClientSide);
            }
        }
        // The parent result is returned only when the cap was not used on a Pokémon.
        return super.interactLivingEntity(item, player, entity, hand);
    }
}

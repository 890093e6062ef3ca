/*
 * Rerolls all six IVs of the player's own Pokémon when the wooden cap is used on it, consuming one
 * cap per use. The effect runs only on the server. There is no check of the current values, so
 * every use draws fresh numbers and spends an item.
 */
package com.gmail.brendonlf.cobblemon_utility_neoforge.Item;

import com.cobblemon.mod.common.CobblemonSounds;
import com.cobblemon.mod.common.api.pokemon.stats.Stats;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.pokemon.IVs;
import com.cobblemon.mod.common.pokemon.Pokemon;

import java.util.List;
import java.util.Random;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

public class WoodenBottleCapItem extends Item{
    public WoodenBottleCapItem(Properties properties) {
        super(properties);
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.translatable("tooltip.cobblemon_utility.woodencap"));
        super.appendHoverText(stack, context, tooltip, flag);
    }

    @Override
    public InteractionResult interactLivingEntity(ItemStack item, Player player, LivingEntity entity, InteractionHand hand) {
        if (item.is(UtilityItems.WOODENCAP))
            if (entity instanceof PokemonEntity pokemon) {
                // Both conditions must hold: the owner must be this same Player object, and the
                // code must be running on the server. Otherwise control reaches the default result
                // below.
                if (pokemon.getPokemon().getOwnerPlayer() == player && !player.level().isClientSide) {
                        // A new Random is made on each use, and each stat gets its own independent
                        // draw from it.
                        Random randNum = new Random();
                        Pokemon pokeData = pokemon.getPokemon();
                        IVs ivStore = pokeData.getIvs();

                            // The upper bound of nextInt(1, 32) is exclusive, so each IV lands
                            // between 1 and 31 inclusive and 0 is never drawn.
                            ivStore.set(Stats.HP, randNum.nextInt(1,32));
                            ivStore.set(Stats.ATTACK, randNum.nextInt(1,32));
                            ivStore.set(Stats.SPECIAL_ATTACK, randNum.nextInt(1,32));
                            ivStore.set(Stats.SPECIAL_DEFENCE, randNum.nextInt(1,32));
                            ivStore.set(Stats.DEFENCE, randNum.nextInt(1,32));
                            ivStore.set(Stats.SPEED, randNum.nextInt(1,32));

                            // The cap is consumed only after all six IVs are written.
                            item.consume(1,player);
                            player.level().playSound(null, entity.getOnPos(), CobblemonSounds.BERRY_EAT, SoundSource.AMBIENT);
                            String pokeName = pokemon.getPokemon().getDisplayName(false).getString();
                            Component capUsed = Component.literal(pokeName + "'s IVs were randomized!");
                            player.sendSystemMessage(capUsed);
                            // Because this branch runs only on the server, sidedSuccess here
                            // always receives false.
                            return InteractionResult.sidedSuccess(player.level().isClientSide);
                }
            }
        // Returns the default result only when the checks above fail.
        return super.interactLivingEntity(item, player, entity, hand);
    }
}

/*
 * Sets all six hyper-trained IVs of a Pokemon to the maximum when its owner uses this cap on it.
 * The tooltip hook adds one translated line. The interaction hook checks the stack, the target and
 * ownership, then reads the six hyper-trained values. It refuses when every value is already at
 * the maximum. Otherwise it writes all six on the server and uses one cap. Other uses go to the
 * superclass.
 */
package com.gmail.brendonlf.cobblemon_utility_neoforge.Item;

import com.cobblemon.mod.common.CobblemonSounds;
import com.cobblemon.mod.common.api.pokemon.stats.Stats;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.pokemon.IVs;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

public class GoldenBottleCapItem extends Item {
    public GoldenBottleCapItem(Properties properties) {
        super(properties);
    }
    /**
     * Puts the cap's translated description before the superclass tooltip lines.
     */
    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.translatable("tooltip.cobblemon_utility.goldencap"));

        super.appendHoverText(stack, context, tooltip, flag);
    }
    /**
     * Acts only for the owner using this cap stack on a Pokemon. Other cases return
     * the superclass result.
     */
    public InteractionResult interactLivingEntity(ItemStack item, Player player, LivingEntity entity, InteractionHand hand){
        // Ownership is compared with ==, so only the exact owning Player object can use the cap.
        if (item.is(UtilityItems.GOLDENCAP) &&
                entity instanceof PokemonEntity  &&
                ((PokemonEntity) entity).getPokemon().getOwnerPlayer() == player) {
            IVs pokeIVS = ((PokemonEntity) entity).getPokemon().getIvs();
            // Each stat is read from the hyper-trained map with a default of 0, so a stat that was
            // never trained counts as below the maximum.
            int hpIV = pokeIVS.getHyperTrainedIVs().getOrDefault(Stats.HP, 0);
            int atkIV = pokeIVS.getHyperTrainedIVs().getOrDefault(Stats.ATTACK, 0);
            int defIV = pokeIVS.getHyperTrainedIVs().getOrDefault(Stats.DEFENCE, 0);
            int spatkIV = pokeIVS.getHyperTrainedIVs().getOrDefault(Stats.SPECIAL_ATTACK, 0);
            int spdefIV = pokeIVS.getHyperTrainedIVs().getOrDefault(Stats.SPECIAL_DEFENCE, 0);
            int speedIV = pokeIVS.getHyperTrainedIVs().getOrDefault(Stats.SPEED, 0);
            // The cap is refused only when all six values equal MAX_VALUE. If even one stat, say
            // Speed, is below it, all six are written below and one cap is used. Base IVs are
            // never read or changed.
            if (hpIV == IVs.MAX_VALUE && atkIV == IVs.MAX_VALUE && defIV == IVs.MAX_VALUE && spatkIV == IVs.MAX_VALUE && speedIV == IVs.MAX_VALUE && spdefIV == IVs.MAX_VALUE) {
                if (!player.level().isClientSide){
                    String pokeName = ((PokemonEntity) entity).getPokemon().getDisplayName(false).getString();
                    Component capError = Component.literal(pokeName+" already has max hypertrained IVs!");
                    player.sendSystemMessage(capError);
                }
            }
            else if (!player.level().isClientSide){
                ((PokemonEntity) entity).getPokemon().getIvs().setHyperTrainedIV(Stats.HP, IVs.MAX_VALUE);
                ((PokemonEntity) entity).getPokemon().getIvs().setHyperTrainedIV(Stats.ATTACK, IVs.MAX_VALUE);
                ((PokemonEntity) entity).getPokemon().getIvs().setHyperTrainedIV(Stats.SPECIAL_ATTACK, IVs.MAX_VALUE);
                ((PokemonEntity) entity).getPokemon().getIvs().setHyperTrainedIV(Stats.SPECIAL_DEFENCE, IVs.MAX_VALUE);
                ((PokemonEntity) entity).getPokemon().getIvs().setHyperTrainedIV(Stats.DEFENCE, IVs.MAX_VALUE);
                ((PokemonEntity) entity).getPokemon().getIvs().setHyperTrainedIV(Stats.SPEED, IVs.MAX_VALUE);
                // No success message is sent; the used item and the sound are the only feedback.
                // Stats already at the maximum are simply written again.
                item.consume(1,player);
                player.level().playSound(null, entity.getOnPos(), CobblemonSounds.BERRY_EAT, SoundSource.AMBIENT);
            }
            // SUCCESS on the client and CONSUME on the server, even when the cap was refused.
            return InteractionResult.sidedSuccess(player.level().isClientSide);
        }
        return super.interactLivingEntity(item, player, entity, hand);
    }
}

/*
 * Sets a Pokemon's hyper-trained Defence IV to the maximum when its owner uses this cap on it. The
 * tooltip hook adds one translated line. The interaction hook checks the stack, the Pokemon target
 * and ownership, then works on the server only. Any other use goes to the superclass.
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

public class DefSilverBottleCapItem extends Item {
    public DefSilverBottleCapItem(Properties properties) {
        super(properties);
    }
    /**
     * Adds the cap's translated tooltip line before the superclass lines.
     */
    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.translatable("tooltip.cobblemon_utility.defsilvercap"));

        super.appendHoverText(stack, context, tooltip, flag);
    }
    /**
     * Acts only for the owner using this cap stack on a Pokemon. The superclass
     * result is returned otherwise.
     */
    public InteractionResult interactLivingEntity(ItemStack item, Player player, LivingEntity entity, InteractionHand hand){
        // The owner check uses reference equality, so only the player returned as owner can use
        // the cap.
        if (item.is(UtilityItems.DEFSILVERCAP) &&
                entity instanceof PokemonEntity  &&
                ((PokemonEntity) entity).getPokemon().getOwnerPlayer() == player) {
            IVs pokeIVS = ((PokemonEntity) entity).getPokemon().getIvs();
            // A missing hyper-trained entry defaults to 0, which is below the maximum, so a
            // Pokemon that was never trained can take the cap.
            Integer defIV = pokeIVS.getHyperTrainedIVs().getOrDefault(Stats.DEFENCE, 0);
            // Any value other than MAX_VALUE is accepted, even one just short of it. The base
            // Defence IV is neither read nor changed.
            if (defIV != IVs.MAX_VALUE) {
                if (!player.level().isClientSide){
                    ((PokemonEntity) entity).getPokemon().hyperTrainIV(Stats.DEFENCE,IVs.MAX_VALUE);
                    // A successful use sends no chat message; the used item and the sound are the
                    // only feedback.
                    item.consume(1,player);
                    player.level().playSound(null, entity.getOnPos(), CobblemonSounds.BERRY_EAT, SoundSource.AMBIENT);
                }

            }
            else{
                if (!player.level().isClientSide) {
                    String pokeName = ((PokemonEntity) entity).getPokemon().getDisplayName(false).getString();
                    Component capError = Component.literal(pokeName +" already has max hypertrained DEF IV!");
                    player.sendSystemMessage(capError);
                }
            }

            // SUCCESS on the client and CONSUME on the server, whether or not the cap was applied.
            return InteractionResult.sidedSuccess(player.level().isClientSide);
        }
        return super.interactLivingEntity(item, player, entity, hand);
    }
}

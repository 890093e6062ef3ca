/*
 * Resets both the base and the hyper-trained HP IV of a Pokemon to 0 when its owner uses this cap
 * on it. The tooltip hook adds one translated line. The interaction hook checks the stack, the
 * target and ownership, and makes its changes on the server only. Any other use goes to the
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

public class HpVoidBottleCapItem extends Item {
    public HpVoidBottleCapItem(Properties properties) {
        super(properties);
    }
    /**
     * Adds the cap's translated description before the superclass tooltip lines.
     */
    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.translatable("tooltip.cobblemon_utility.hpvoidcap"));

        super.appendHoverText(stack, context, tooltip, flag);
    }
    /**
     * Acts only for the owner using this cap stack on a Pokemon. Other cases return
     * the superclass result.
     */
    public InteractionResult interactLivingEntity(ItemStack item, Player player, LivingEntity entity, InteractionHand hand){
        // The owner is compared by reference, so only the Player object returned as owner can use
        // the cap.
        if (item.is(UtilityItems.HPVOIDCAP) &&
                entity instanceof PokemonEntity  &&
                ((PokemonEntity) entity).getPokemon().getOwnerPlayer() == player) {
            IVs pokeIVS = ((PokemonEntity) entity).getPokemon().getIvs();
            int basehpIV = pokeIVS.getOrDefault(Stats.HP);
            // A missing hyper-trained entry counts as 0.
            int hpIV = pokeIVS.getHyperTrainedIVs().getOrDefault(Stats.HP, 0);
            // The cap is refused only when both values are 0. If either is nonzero, for example
            // base 25 and hyper-trained 0, both are written to 0 below and one cap is used.
            if (hpIV == 0 && basehpIV == 0) {
                if (!player.level().isClientSide){
                    String pokeName = ((PokemonEntity) entity).getPokemon().getDisplayName(false).getString();
                    Component capError = Component.literal(pokeName + "'s hypertrained and base HP IVs are already 0!");
                    player.sendSystemMessage(capError);
                }
            }
            else if (!player.level().isClientSide){
                ((PokemonEntity) entity).getPokemon().getIvs().setHyperTrainedIV(Stats.HP, 0);
                ((PokemonEntity) entity).getPokemon().setIV(Stats.HP, 0);
                // The item is used and the sound played before the confirmation message goes out;
                // all three happen only on the server.
                item.consume(1,player);
                player.level().playSound(null, entity.getOnPos(), CobblemonSounds.BERRY_EAT, SoundSource.AMBIENT);
                String pokeName = ((PokemonEntity) entity).getPokemon().getDisplayName(false).getString();
                Component capUsed = Component.literal(pokeName + "'s hypertrained and base HP IVs were set to 0!");
                player.sendSystemMessage(capUsed);
            }

            // SUCCESS on the client and CONSUME on the server, so the click is claimed on both
            // sides even after a refusal.
            return InteractionResult.sidedSuccess(player.level().isClientSide);
        }
        return super.interactLivingEntity(item, player, entity, hand);
    }

}

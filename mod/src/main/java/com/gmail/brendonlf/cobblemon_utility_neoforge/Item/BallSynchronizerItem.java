package com.gmail.brendonlf.cobblemon_utility_neoforge.Item;

import com.cobblemon.mod.common.CobblemonSounds;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.item.PokeBallItem;
import com.cobblemon.mod.common.pokeball.PokeBall;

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

/**
 * Makes the Poke Ball an owned Pokemon holds into its caught ball, using up that held ball and one
 * of this item.
 */
public class BallSynchronizerItem extends Item {

    public BallSynchronizerItem(Properties properties) {
        super(properties);
    }

    @Override
    public void appendHoverText(final ItemStack stack, final TooltipContext context, final List<Component> listComponent, final TooltipFlag flag) {
        listComponent.add(Component.translatable("tooltip.cobblemon_utility.ballsynchronizer"));
        super.appendHoverText(stack, context, listComponent, flag);
    }

    @Override
    public InteractionResult interactLivingEntity(ItemStack item, Player player, LivingEntity entity, InteractionHand hand){
        // Acts only when the item argument holds this item, the target is a Pokemon entity and
        // its owner is this same player object; non-owners and client-side calls get no message.
        if(item.is(UtilityItems.BALLSYNCHRONIZER) && entity instanceof PokemonEntity pokemon && pokemon.getPokemon().getOwnerPlayer() == player) {
            // Execute procedure on the server side only
            if (!player.level().isClientSide) {
                // The ball is read and applied before removeHeldItem runs, because the held item
                // is its only source.
                // Check if the item held in the Pokemon's item slot is a Poke Ball
                if (pokemon.getPokemon().getHeldItem$common().getItem() instanceof PokeBallItem) {
                    // Cast item held in Pokemon's item slot to a Cobblemon Poke Ball
                    PokeBall pokeBall = ((PokeBallItem) pokemon.getPokemon().getHeldItem$common().getItem()).getPokeBall();
                    // Change Poke Ball of Cobblemon entity to the Poke Ball in its item slot
                    pokemon.getPokemon().setCaughtBall(pokeBall);
                    // Remove held item as it's already applied to the Poke Ball
                    pokemon.getPokemon().removeHeldItem();
                    // Decrease item stack by one
                    item.consume(1, player);
                    // Play berry feeding sound as sound to item being used on Pokemon
                    player.level().playSound(null, entity.getOnPos(), CobblemonSounds.BERRY_EAT, SoundSource.AMBIENT);
                }
                else{
                    if(!player.level().isClientSide) {
                        // Send chat message to player for no Poke Ball error. Any held item that
                        // is not a PokeBallItem leads here, and nothing is changed or used.
                        Component ballError = Component.literal("No Pok\u00e9 Ball detected in Cobblemon item slot!");
                        player.sendSystemMessage(ballError);
                    }
                }
            }
            return InteractionResult.sidedSuccess(player.level().isClientSide);
        }
        // Only when a check above fails is the superclass result returned for this call.
        return super.interactLivingEntity(item, player, entity, hand);
    }
}

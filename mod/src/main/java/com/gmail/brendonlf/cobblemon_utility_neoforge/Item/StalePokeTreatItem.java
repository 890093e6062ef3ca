/*
 * Lowers a Pokémon's friendship when its owner uses this treat on the PokemonEntity on the server
 * side, taking one treat per use. interactLivingEntity reads the current friendship and either
 * decrements it, or tells the player it is already 0. appendHoverText adds one translated tooltip
 * line before the parent's.
 */
package com.gmail.brendonlf.cobblemon_utility_neoforge.Item;

import com.cobblemon.mod.common.CobblemonSounds;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;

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

public class StalePokeTreatItem extends Item {

    public StalePokeTreatItem(Properties properties) {
        super(properties);
    }

    @Override
    public void appendHoverText(final ItemStack stack, final TooltipContext context, final List<Component> listComponent, final TooltipFlag flag) {
        // Added before super, so this line appears first in the tooltip.
        listComponent.add(Component.translatable("tooltip.cobblemon_utility.stalepoketreat"));
        super.appendHoverText(stack, context, listComponent, flag);
    }

    @Override
    public InteractionResult interactLivingEntity(ItemStack item, Player player, LivingEntity entity, InteractionHand hand){
        // Unlike the caps, the isClientSide test is part of the entry condition. When it is true,
        // nothing in this method runs, including the message.
        if(item.is(UtilityItems.STALEPOKETREAT) && entity instanceof PokemonEntity pokemon && pokemon.getPokemon().getOwnerPlayer() == player && !player.level().isClientSide) {
            int pokeFriend = pokemon.getPokemon().getFriendship();

            // Any value above 0 qualifies, even one smaller than the decrement.
            if (pokeFriend > 0) {
                // Asks for a drop of 10; with friendship 4 the check above still passes, and the
                // result is whatever decrementFriendship makes of the shortfall.
                pokemon.getPokemon().decrementFriendship(10, true);
                item.consume(1, player);
                player.level().playSound(null, entity.getOnPos(), CobblemonSounds.BERRY_EAT, SoundSource.AMBIENT);
            }
            else if (pokeFriend == 0 && !player.level().isClientSide) {
                String pokeName = pokemon.getPokemon().getDisplayName(false).getString();
                Component capError = Component.literal(pokeName + " already has 0 friendship!");
                player.sendSystemMessage(capError);
            }
            // The entry condition already requires the server side, so isClientSide is false here
            // and the result is always the server's; on the client the method instead falls
            // through to super.
            return InteractionResult.sidedSuccess(player.level().isClientSide);
        }
        return super.interactLivingEntity(item, player, entity, hand);
    }
}

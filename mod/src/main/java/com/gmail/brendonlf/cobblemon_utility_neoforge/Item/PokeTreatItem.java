/*
 * Defines a treat item that raises the friendship of one of the player's own Pokemon. The tooltip
 * override adds one translated line before the parent's lines. On the server the interaction reads
 * the current friendship. Below 255 it adds 10, spends one treat and plays a sound, with no chat
 * message. At 255 or above it only sends a chat message. Both outcomes return success.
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

public class PokeTreatItem extends Item {

    public PokeTreatItem(Properties properties) {
        super(properties);
    }

    @Override
    public void appendHoverText(final ItemStack stack, final TooltipContext context, final List<Component> listComponent, final TooltipFlag flag) {
        listComponent.add(Component.translatable("tooltip.cobblemon_utility.poketreat"));
        super.appendHoverText(stack, context, listComponent, flag);
    }

    @Override
    public InteractionResult interactLivingEntity(ItemStack item, Player player, LivingEntity entity, InteractionHand hand){
        // Acts only when the item argument is a treat, the target is a Pokemon entity and its
        // owner is this same player object.
        if(item.is(UtilityItems.POKETREAT) && entity instanceof PokemonEntity pokemon && pokemon.getPokemon().getOwnerPlayer() == player) {
            if (!player.level().isClientSide) {
                int pokeFriend = pokemon.getPokemon().getFriendship();
                // The limit is checked before the increment, not after. For example, 250 passes
                // the check, and incrementFriendship is asked for 10, the same as it would be at
                // 0.
                if(pokeFriend < 255) {
                    pokemon.getPokemon().incrementFriendship(10, true);
                    item.consume(1, player);
                    player.level().playSound(null, entity.getOnPos(), CobblemonSounds.BERRY_EAT, SoundSource.AMBIENT);
                }
                else{
                    if(!player.level().isClientSide) {
                        String pokeName = pokemon.getPokemon().getDisplayName(false).getString();
                        Component capError = Component.literal(pokeName + " already has max friendship!");
                        player.sendSystemMessage(capError);
                    }
                }
            }
            // Success is returned on both branches and on the client, which does no work here.
            return InteractionResult.sidedSuccess(player.level().isClientSide);
        }
        // Only a failed check returns the superclass result; a use returns success above.
        return super.interactLivingEntity(item, player, entity, hand);
    }
}

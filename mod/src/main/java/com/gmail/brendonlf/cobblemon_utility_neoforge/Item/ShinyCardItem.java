/*
 * Toggles the shiny flag of a Pokemon that belongs to the player using the card on it, and spends
 * one card per use in either direction. A right-click on an entity reaches interactLivingEntity on
 * both logical sides. The client only reports success so the hand swings, while the server writes
 * the flag, shrinks the stack and plays the sound. appendHoverText adds one translated line to the
 * item's tooltip.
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

public class ShinyCardItem extends Item {

    public ShinyCardItem(Properties properties) {
        super(properties);
    }

    @Override
    public void appendHoverText(final ItemStack stack,final TooltipContext context,final List<Component> listComponent, final TooltipFlag flag) {
        // The key is resolved from the language files, and the line is added before whatever the
        // base Item appends.
        listComponent.add(Component.translatable("tooltip.cobblemon_utility.shinycard"));
        super.appendHoverText(stack, context, listComponent, flag);
    }

    @Override
    public InteractionResult interactLivingEntity(ItemStack item, Player player, LivingEntity entity, InteractionHand hand){
        // Acts only when the used stack is a shiny card, the target is a Pokemon entity and
        // its owner is this same player object.
        if(item.is(UtilityItems.SHINYCARD) && entity instanceof PokemonEntity pokemon && pokemon.getPokemon().getOwnerPlayer() == player ) {
            // The flag is read once, and both branches below end the same way with only the
            // written value differing, so a card turns a shiny Pokemon back to normal as readily
            // as the reverse.
            boolean pokeShiny = pokemon.getPokemon().getShiny();
            if(!pokeShiny) {
                // State changes happen only on the logical server; the client-side Pokemon and
                // stack are left for the server to update.
                if (!player.level().isClientSide) {
                    pokemon.getPokemon().setShiny(true);
                    item.consume(1, player);
                    // Passing null as the player makes the sound play for every nearby listener,
                    // the user included.
                    player.level().playSound(null, entity.getOnPos(), CobblemonSounds.BERRY_EAT, SoundSource.AMBIENT);
                }
            }
            else{
                if(!player.level().isClientSide) {
                    pokemon.getPokemon().setShiny(false);
                    item.consume(1,player);
                    player.level().playSound(null, entity.getOnPos(), CobblemonSounds.BERRY_EAT, SoundSource.AMBIENT);
                }
            }
            // Returned for every owned-Pokemon case: SUCCESS on the client and CONSUME on the
            // server, so the click is not handed on to other interactions.
            return InteractionResult.sidedSuccess(player.level().isClientSide);
        }
        // Any other stack, entity or owner falls through to the base Item behaviour.
        return super.interactLivingEntity(item, player, entity, hand);
    }
}

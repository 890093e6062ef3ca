/*
 * Defines a candy item that raises one of the player's own Pokemon straight to level 100. The
 * tooltip override adds one translated line before the parent's lines. On the server the
 * interaction compares the current level with 100. Any other level is set to 100, one candy is
 * spent, a sound plays and a chat message confirms the change. A Pokemon already at 100 only gets
 * a message. The client skips all of this and only returns success.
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

public class MasterCandyItem extends Item {

    public MasterCandyItem(Properties properties) {
        super(properties);
    }

    @Override
    public void appendHoverText(final ItemStack stack, final TooltipContext context, final List<Component> listComponent, final TooltipFlag flag) {
        listComponent.add(Component.translatable("tooltip.cobblemon_utility.mastercandy"));
        super.appendHoverText(stack, context, listComponent, flag);
    }

    @Override
    public InteractionResult interactLivingEntity(ItemStack item, Player player, LivingEntity entity, InteractionHand hand){
        // Acts only when the item argument is a candy, the target is a Pokemon entity and its
        // owner is this same player object.
        if(item.is(UtilityItems.MASTERCANDY) && entity instanceof PokemonEntity pokemon && pokemon.getPokemon().getOwnerPlayer() == player) {
            if (!player.level().isClientSide) {
                // The level is read only on the server, inside the side check, so the client never
                // chooses between the two branches.
                int pokeLevel = pokemon.getPokemon().getLevel();
                // Only exactly 100 is refused. Any other value, whether 5 or anything else, is set
                // to 100 and costs one candy.
                if(pokeLevel != 100) {
                    // Set level to max at 100.
                    pokemon.getPokemon().setLevel(100);
                    item.consume(1, player);
                    player.level().playSound(null, entity.getOnPos(), CobblemonSounds.BERRY_EAT, SoundSource.AMBIENT);
                    String pokeName = pokemon.getPokemon().getDisplayName(false).getString();
                    player.sendSystemMessage(Component.literal(pokeName + "'s level set to 100!"));
                    pokemon.getPokemon().setLevel(100);
                }
                else{
                    String pokeName = pokemon.getPokemon().getDisplayName(false).getString();
                    player.sendSystemMessage(Component.literal(pokeName + "'s level is already 100!"));
                }
            }
            return InteractionResult.sidedSuccess(player.level().isClientSide);
        }
        // Only a failed check returns the superclass result; a use returns success above.
        return super.interactLivingEntity(item, player, entity, hand);
    }
}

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

/**
 * Procedure class for Common Candy item
 */
public class CommonCandyItem extends Item {

    public CommonCandyItem(Properties properties) {
        super(properties);
    }

    @Override
    public void appendHoverText(final ItemStack stack, final TooltipContext context, final List<Component> listComponent, final TooltipFlag flag) {
        listComponent.add(Component.translatable("tooltip.cobblemon_utility.commoncandy"));
        super.appendHoverText(stack, context, listComponent, flag);
    }

    @Override
    public InteractionResult interactLivingEntity(ItemStack item, Player player, LivingEntity entity, InteractionHand hand){
        // Acts only when the item argument holds this item; the main-hand stack itself is not
        // checked. The target must be a Pokemon entity whose owner is this same player object.
        if(item.is(UtilityItems.COMMONCANDY) && entity instanceof PokemonEntity pokemon && pokemon.getPokemon().getOwnerPlayer() == player) {
            // Only lower the level if it is above 1
            int pokeLevel = pokemon.getPokemon().getLevel();
            // Only level 1 is refused; any other level drops by exactly one for one item, e.g. 50
            // becomes 49.
            if(pokeLevel != 1) {
                // Changes happen only on the server, so the candy is used up once per click.
                if (!player.level().isClientSide) {
                    // Decrement Pokemon level
                    pokemon.getPokemon().setLevel(pokeLevel - 1);
                    // Decrease item stack by one
                    item.consume(1, player);
                    // Play berry feeding sound as sound to item being used on Pokemon
                    player.level().playSound(null, entity.getOnPos(), CobblemonSounds.BERRY_EAT, SoundSource.AMBIENT);
                    String pokeName = pokemon.getPokemon().getDisplayName(false).getString();
                    // The message shows pokeLevel - 1 from the earlier read, not a fresh level
                    // lookup; a level 50 Pokemon reports 49.
                    Component successText = Component.literal(pokeName + " is now level "+ (pokeLevel - 1) +"!");
                    player.sendSystemMessage(successText);
                }
            }
            else{
                if(!player.level().isClientSide) {
                    String pokeName = pokemon.getPokemon().getDisplayName(false).getString();
                    // At level 1 nothing is changed or used; only this message is sent.
                    Component capError = Component.literal(pokeName + "'s level can't go lower!");
                    player.sendSystemMessage(capError);
                }
            }
            return InteractionResult.sidedSuccess(player.level().isClientSide);
        }
        // Only when a check above fails is the superclass result returned for this call.
        return super.interactLivingEntity(item, player, entity, hand);
    }
}

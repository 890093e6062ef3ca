package com.gmail.brendonlf.cobblemon_utility_neoforge.Item;

import com.cobblemon.mod.common.CobblemonSounds;
import com.cobblemon.mod.common.api.pokemon.stats.Stats;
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
 * Procedure class for Cobblemin item
 */
public class CobbleminItem extends Item {

    public CobbleminItem(Properties properties) {
        super(properties);
    }

    @Override
    public void appendHoverText(final ItemStack stack, final TooltipContext context, final List<Component> listComponent, final TooltipFlag flag) {
        // This line is added to the tooltip before the superclass adds its own lines.
        listComponent.add(Component.translatable("tooltip.cobblemon_utility.cobblemin"));
        super.appendHoverText(stack, context, listComponent, flag);
    }

    @Override
    public InteractionResult interactLivingEntity(ItemStack item, Player player, LivingEntity entity, InteractionHand hand){
        // Acts only when the item argument holds this item, the target is a Pokemon entity and
        // its owner is this same player object. There is no check on current values; a Pokemon
        // already at level 1 with 0 IVs still uses one item.
        if(item.is(UtilityItems.COBBLEMIN) && entity instanceof PokemonEntity pokemon && pokemon.getPokemon().getOwnerPlayer() == player) {
            // Changes happen only on the server, so the item is used up once per click.
            if (!player.level().isClientSide) {
                // Set all IV's to 0
                pokemon.getPokemon().setIV(Stats.HP, 0);
                pokemon.getPokemon().setIV(Stats.ATTACK, 0);
                pokemon.getPokemon().setIV(Stats.SPECIAL_ATTACK, 0);
                pokemon.getPokemon().setIV(Stats.SPECIAL_DEFENCE, 0);
                pokemon.getPokemon().setIV(Stats.DEFENCE, 0);
                // Only these six stats are set; any other stat keeps its previous IV.
                pokemon.getPokemon().setIV(Stats.SPEED, 0);
                // Set level to 1
                pokemon.getPokemon().setLevel(1);
                // Lower friendship by the max friendship value
                pokemon.getPokemon().decrementFriendship(255, true);
                // Decrease item stack by one
                item.consume(1, player);
                // Play berry sound as sound to item being used on Pokemon
                player.level().playSound(null, entity.getOnPos(), CobblemonSounds.BERRY_EAT, SoundSource.AMBIENT);
                String pokeName = pokemon.getPokemon().getDisplayName(false).getString();
                // This message is the only feedback; non-owners get nothing.
                Component successText = Component.literal(pokeName + " minimized!");
                player.sendSystemMessage(successText);
            }
            return InteractionResult.sidedSuccess(player.level().isClientSide);
        }
        // Only a failed check returns the superclass result; a use returns success above.
        return super.interactLivingEntity(item, player, entity, hand);
    }
}

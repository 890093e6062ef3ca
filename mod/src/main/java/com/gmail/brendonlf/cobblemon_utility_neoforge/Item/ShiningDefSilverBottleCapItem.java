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

/**
 * Sets the base DEFENCE IV straight to 31. Hyper-trained IVs are not touched.
 */
public class ShiningDefSilverBottleCapItem extends Item {

    public ShiningDefSilverBottleCapItem(Properties properties) {
        super(properties);
    }

    @Override
    public void appendHoverText(final ItemStack stack, final TooltipContext context, final List<Component> listComponent, final TooltipFlag flag) {
        listComponent.add(Component.translatable("tooltip.cobblemon_utility.shiningdefsilvercap"));
        super.appendHoverText(stack, context, listComponent, flag);
    }

    @Override
    public InteractionResult interactLivingEntity(ItemStack item, Player player, LivingEntity entity, InteractionHand hand){
        // The held-item check uses the item argument rather than getMainHandItem(). The same stack
        // is reduced by one further down. The owner is compared by reference, so only the owning
        // player can use the cap.
        if(item.is(UtilityItems.SHININGDEFSILVERCAP) && entity instanceof PokemonEntity pokemon && pokemon.getPokemon().getOwnerPlayer() == player) {
            IVs pokeIVS = pokemon.getPokemon().getIvs();
            int defIV = pokeIVS.get(Stats.DEFENCE);
            // 31 counts as the maximum. A Pokémon already at 31 gets a message, and no item is
            // used.
            if(defIV != IVs.MAX_VALUE) {
                // Write, consumption and sound happen only when isClientSide is false.
                if (!player.level().isClientSide) {
                    pokemon.getPokemon().setIV(Stats.DEFENCE, IVs.MAX_VALUE);
                    item.consume(1, player);
                    player.level().playSound(null, entity.getOnPos(), CobblemonSounds.BERRY_EAT, SoundSource.AMBIENT);
                }
            }
            else{
                if(!player.level().isClientSide) {
                    String pokeName = pokemon.getPokemon().getDisplayName(false).getString();
                    Component capError = Component.literal(pokeName + " already has max Base DEF IV!");
                    player.sendSystemMessage(capError);
                }
            }
            return InteractionResult.sidedSuccess(player.level().isClientSide);
        }
        // Super's result is returned only when the check above fails.
        return super.interactLivingEntity(item, player, entity, hand);
    }
}

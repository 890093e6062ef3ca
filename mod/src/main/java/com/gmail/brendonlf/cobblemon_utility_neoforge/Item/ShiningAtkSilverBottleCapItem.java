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
 * Sets the base ATTACK IV straight to 31. Hyper-trained IVs are left as they are.
 */
public class ShiningAtkSilverBottleCapItem extends Item {

    public ShiningAtkSilverBottleCapItem(Properties properties) {
        super(properties);
    }

    @Override
    public void appendHoverText(final ItemStack stack, final TooltipContext context, final List<Component> listComponent, final TooltipFlag flag) {
        listComponent.add(Component.translatable("tooltip.cobblemon_utility.shiningatksilvercap"));
        super.appendHoverText(stack, context, listComponent, flag);
    }

    @Override
    public InteractionResult interactLivingEntity(ItemStack item, Player player, LivingEntity entity, InteractionHand hand){
        // The check reads the item argument, not the stack from getMainHandItem(). That same stack
        // is the one that loses an item below. Reference equality on the owner, so only the
        // Pokémon's owner can apply the cap.
        if(item.is(UtilityItems.SHININGATKSILVERCAP) && entity instanceof PokemonEntity pokemon && pokemon.getPokemon().getOwnerPlayer() == player) {
            IVs pokeIVS = pokemon.getPokemon().getIvs();
            int atkIV = pokeIVS.get(Stats.ATTACK);
            // 31 is treated as the maximum. At 31 only a message is sent and nothing is consumed.
            if(atkIV != IVs.MAX_VALUE) {
                // The IV write, the item use and the sound all run only when isClientSide is false.
                if (!player.level().isClientSide) {
                    pokemon.getPokemon().setIV(Stats.ATTACK, IVs.MAX_VALUE);
                    item.consume(1, player);
                    player.level().playSound(null, entity.getOnPos(), CobblemonSounds.BERRY_EAT, SoundSource.AMBIENT);
                }
            }
            else{
                if(!player.level().isClientSide) {
                    String pokeName = pokemon.getPokemon().getDisplayName(false).getString();
                    Component capError = Component.literal(pokeName + " already has max Base ATK IV!");
                    player.sendSystemMessage(capError);
                }
            }
            return InteractionResult.sidedSuccess(player.level().isClientSide);
        }
        // This is returned only when the check above fails.
        return super.interactLivingEntity(item, player, entity, hand);
    }
}

/*
 * Lifts a Pokémon's base Speed IV to IVs.MAX_VALUE when the owner uses this item on its
 * PokemonEntity, using up one item. interactLivingEntity gates on item, target and ownership,
 * reads the current Speed IV, and either writes the maximum or messages the player that it is
 * already maxed. Either way the interaction is claimed. appendHoverText contributes one translated
 * tooltip line before the parent's.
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

public class ShiningSpeedSilverBottleCapItem extends Item {

    public ShiningSpeedSilverBottleCapItem(Properties properties) {
        super(properties);
    }

    @Override
    public void appendHoverText(final ItemStack stack, final TooltipContext context, final List<Component> listComponent, final TooltipFlag flag) {
        // Added ahead of super's call so this translated line leads the tooltip.
        listComponent.add(Component.translatable("tooltip.cobblemon_utility.shiningspeedsilvercap"));
        super.appendHoverText(stack, context, listComponent, flag);
    }

    @Override
    public InteractionResult interactLivingEntity(ItemStack item, Player player, LivingEntity entity, InteractionHand hand){
        // The check reads the item argument, not getMainHandItem(). The same stack gives up one
        // item on use. The owner is compared by reference, so only the Pokémon's owner can use
        // this.
        if(item.is(UtilityItems.SHININGSPEEDSILVERCAP) && entity instanceof PokemonEntity pokemon && pokemon.getPokemon().getOwnerPlayer() == player) {
            IVs pokeIVS = pokemon.getPokemon().getIvs();
            // Base Speed IV only; the hyper-trained map is not read, so a hyper-trained maximum
            // does not stop the write.
            int speedIV = pokeIVS.get(Stats.SPEED);
            if(speedIV != IVs.MAX_VALUE) {
                // IV write, consumption and sound run only when isClientSide is false.
                if (!player.level().isClientSide) {
                    pokemon.getPokemon().setIV(Stats.SPEED, IVs.MAX_VALUE);
                    item.consume(1, player);
                    player.level().playSound(null, entity.getOnPos(), CobblemonSounds.BERRY_EAT, SoundSource.AMBIENT);
                }
            }
            else{
                // Already maxed: the stack keeps its count and the server alone sends the message.
                if(!player.level().isClientSide) {
                    String pokeName = pokemon.getPokemon().getDisplayName(false).getString();
                    Component capError = Component.literal(pokeName + " already has max Base Speed IV!");
                    player.sendSystemMessage(capError);
                }
            }
            // Returned after either branch, so super is bypassed once the entry check holds;
            // sidedSuccess maps to SUCCESS client-side and CONSUME server-side.
            return InteractionResult.sidedSuccess(player.level().isClientSide);
        }
        // Returned only when the check above fails.
        return super.interactLivingEntity(item, player, entity, hand);
    }
}

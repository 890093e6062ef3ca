/*
 * Hyper-trains a Pokémon's Speed to IVs.MAX_VALUE when its owner uses this item on the
 * PokemonEntity, consuming one item. interactLivingEntity reads the hyper-trained Speed entry
 * rather than the base IV, and either applies hyperTrainIV or tells the player the trained value
 * is already maxed. Both outcomes claim the interaction. appendHoverText prepends one translated
 * tooltip line.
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

public class SpeedSilverBottleCapItem extends Item {

    public SpeedSilverBottleCapItem(Properties properties) {
        super(properties);
    }

    @Override
    public void appendHoverText(final ItemStack stack, final TooltipContext context, final List<Component> listComponent, final TooltipFlag flag) {
        // Added before super, so this translated line comes first.
        listComponent.add(Component.translatable("tooltip.cobblemon_utility.speedsilvercap"));
        super.appendHoverText(stack, context, listComponent, flag);
    }

    @Override
    public InteractionResult interactLivingEntity(ItemStack item, Player player, LivingEntity entity, InteractionHand hand){
        // Nothing happens unless the item in the used stack is this one and the
        // target is a PokemonEntity owned by this exact player.
        if(item.is(UtilityItems.SPEEDSILVERCAP) && entity instanceof PokemonEntity pokemon && pokemon.getPokemon().getOwnerPlayer() == player) {
            IVs pokeIVS = pokemon.getPokemon().getIvs();
            // getOrDefault yields 0 when the hyper-trained map holds no Speed entry, so a Pokémon
            // never hyper-trained in Speed takes the write branch.
            Integer speedIV = pokeIVS.getHyperTrainedIVs().getOrDefault(Stats.SPEED, 0);
            // speedIV is an Integer; comparing it with the int constant unboxes it, so this is a
            // numeric comparison, not a reference one.
            if(speedIV != IVs.MAX_VALUE) {
                if (!player.level().isClientSide) {
                    // Only the hyper-trained value is written; the base Speed IV stays unchanged.
                    pokemon.getPokemon().hyperTrainIV(Stats.SPEED, IVs.MAX_VALUE);
                    item.consume(1, player);
                    player.level().playSound(null, entity.getOnPos(), CobblemonSounds.BERRY_EAT, SoundSource.AMBIENT);
                }
            }
            else{
                // Already maxed: nothing is consumed, and the message is sent from the server side
                // only.
                if(!player.level().isClientSide) {
                    String pokeName = pokemon.getPokemon().getDisplayName(false).getString();
                    Component capError = Component.literal(pokeName + " already has max hypertrained Speed IV!");
                    player.sendSystemMessage(capError);
                }
            }
            // Reached from both branches, so super is skipped after the entry check passes;
            // SUCCESS on the client, CONSUME on the server.
            return InteractionResult.sidedSuccess(player.level().isClientSide);
        }
        // The superclass result is returned only when the check above fails.
        return super.interactLivingEntity(item, player, entity, hand);
    }
}

/*
 * Sets a Pokémon's Special Defence IV to IVs.MAX_VALUE when the owning player uses the item on its
 * PokemonEntity, consuming one item. interactLivingEntity checks item, target and owner, compares
 * the stored IV with the maximum, and then either writes it or sends a notice to the player. In
 * both cases the interaction counts as handled. appendHoverText puts one translated line at the
 * top of the tooltip.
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

public class ShiningSpDefSilverBottleCapItem extends Item {

    public ShiningSpDefSilverBottleCapItem(Properties properties) {
        super(properties);
    }

    @Override
    public void appendHoverText(final ItemStack stack, final TooltipContext context, final List<Component> listComponent, final TooltipFlag flag) {
        // The translation key is added before super, so this line comes ahead of any lines the
        // parent contributes.
        listComponent.add(Component.translatable("tooltip.cobblemon_utility.shiningspdefsilvercap"));
        super.appendHoverText(stack, context, listComponent, flag);
    }

    @Override
    public InteractionResult interactLivingEntity(ItemStack item, Player player, LivingEntity entity, InteractionHand hand){
        // Checks the stack argument rather than getMainHandItem(). That stack is the one
        // reduced by one below. Reference equality limits use to the player who owns the Pokémon.
        if(item.is(UtilityItems.SHININGSPDEFSILVERCAP) && entity instanceof PokemonEntity pokemon && pokemon.getPokemon().getOwnerPlayer() == player) {
            IVs pokeIVS = pokemon.getPokemon().getIvs();
            // Reads the base Special Defence IV; a hyper-trained value is not consulted here.
            int spdefIV = pokeIVS.get(Stats.SPECIAL_DEFENCE);
            if(spdefIV != IVs.MAX_VALUE) {
                // The write, the item use and the sound occur only when isClientSide is false.
                if (!player.level().isClientSide) {
                    pokemon.getPokemon().setIV(Stats.SPECIAL_DEFENCE, IVs.MAX_VALUE);
                    item.consume(1, player);
                    player.level().playSound(null, entity.getOnPos(), CobblemonSounds.BERRY_EAT, SoundSource.AMBIENT);
                }
            }
            else{
                // When the IV is already at the maximum nothing is consumed and only the server
                // sends the notice.
                if(!player.level().isClientSide) {
                    String pokeName = pokemon.getPokemon().getDisplayName(false).getString();
                    Component capError = Component.literal(pokeName + " already has max Base SP DEF IV!");
                    player.sendSystemMessage(capError);
                }
            }
            // Both branches end here, so super never runs once the entry check passes; the client
            // gets SUCCESS and the server CONSUME from sidedSuccess.
            return InteractionResult.sidedSuccess(player.level().isClientSide);
        }
        // Super's result is returned only when the check above fails.
        return super.interactLivingEntity(item, player, entity, hand);
    }
}

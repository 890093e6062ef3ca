/*
 * Hypertrains a player-owned Pokemon's Special Defence to IVs.MAX_VALUE and spends one cap. If
 * that stat's hypertrained value already equals the maximum, the player is told so in chat and
 * keeps the cap. interactLivingEntity is called on both logical sides. The server alone writes the
 * IV, consumes the item, plays the sound or sends the message, and the client only returns
 * success. appendHoverText adds one translated tooltip line.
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

public class SpDefSilverBottleCapItem extends Item {

    public SpDefSilverBottleCapItem(Properties properties) {
        super(properties);
    }

    @Override
    public void appendHoverText(final ItemStack stack, final TooltipContext context,final List<Component> listComponent, final TooltipFlag flag) {
        listComponent.add(Component.translatable("tooltip.cobblemon_utility.spdefsilvercap"));
        super.appendHoverText(stack, context, listComponent, flag);
    }

    @Override
    public InteractionResult interactLivingEntity(ItemStack item, Player player, LivingEntity entity, InteractionHand hand){
        // Acts only when the used stack is this cap, the target is a Pokemon entity and its
        // owner is this same player object.
        if(item.is(UtilityItems.SPDEFSILVERCAP) && entity instanceof PokemonEntity pokemon && pokemon.getPokemon().getOwnerPlayer() == player ) {
            IVs pokeIVS = pokemon.getPokemon().getIvs();
            // A missing entry reads as 0, so a Pokemon never hypertrained in this stat always
            // qualifies.
            Integer spdefIV = pokeIVS.getHyperTrainedIVs().getOrDefault(Stats.SPECIAL_DEFENCE,0);
            // Only the hypertrained value is checked; the base IV plays no part, so a Pokemon with
            // a maximal base IV still consumes a cap.
            if(spdefIV != IVs.MAX_VALUE) {
                if (!player.level().isClientSide) {
                    // The maximum is applied through the Pokemon's hyperTrainIV call rather than
                    // by editing the hypertrained map.
                    pokemon.getPokemon().hyperTrainIV(Stats.SPECIAL_DEFENCE, IVs.MAX_VALUE);
                    item.consume(1, player);
                    // With null as the player, every nearby listener hears the sound, the user
                    // included.
                    player.level().playSound(null, entity.getOnPos(), CobblemonSounds.BERRY_EAT, SoundSource.AMBIENT);
                }
            }
            else{
                if(!player.level().isClientSide) {
                    String pokeName = pokemon.getPokemon().getDisplayName(false).getString();
                    // This path sends the message only and leaves the stack unchanged.
                    Component capError = Component.literal(pokeName+" already has max hypertrained Sp. Def IV!");
                    player.sendSystemMessage(capError);
                }
            }
            // Both branches return this: SUCCESS on the client and CONSUME on the server.
            return InteractionResult.sidedSuccess(player.level().isClientSide);
        }
        // Non-matching interactions defer to the base Item.
        return super.interactLivingEntity(item, player, entity, hand);
    }
}

/*
 * Resets a player-owned Pokemon's Special Attack base and hypertrained IVs to 0 in a single use.
 * interactLivingEntity reads both values and refuses with a chat message when both are already 0.
 * Otherwise the server zeroes both, consumes one cap, plays a sound and confirms in chat. The
 * client changes nothing and only returns success, so the hand swing shows. appendHoverText adds a
 * translated tooltip line.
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

public class SpAtkVoidBottleCapItem extends Item {

    public SpAtkVoidBottleCapItem(Properties properties) {
        super(properties);
    }

    @Override
    public void appendHoverText(final ItemStack stack, final TooltipContext context,final List<Component> listComponent, final TooltipFlag flag) {
        listComponent.add(Component.translatable("tooltip.cobblemon_utility.spatkvoidcap"));
        super.appendHoverText(stack, context, listComponent, flag);
    }

    @Override
    public InteractionResult interactLivingEntity(ItemStack item, Player player, LivingEntity entity, InteractionHand hand){
        // Acts only when the used stack is this cap, the target is a Pokemon entity and its
        // owner is this same player object.
        if(item.is(UtilityItems.SPATKVOIDCAP) && entity instanceof PokemonEntity pokemon && pokemon.getPokemon().getOwnerPlayer() == player ) {
            IVs pokeIVS = pokemon.getPokemon().getIvs();
            int basespatkIV = pokeIVS.getOrDefault(Stats.SPECIAL_ATTACK);
            // The boxed map value is unboxed into a plain int here, and a missing entry reads as
            // 0.
            int spatkIV = pokeIVS.getHyperTrainedIVs().getOrDefault(Stats.SPECIAL_ATTACK,0);
            // The cap is refused only when both values are 0; any nonzero value, such as base 12
            // with no hypertraining, lets one cap zero everything.
            if(spatkIV == 0 && basespatkIV == 0) {
                if (!player.level().isClientSide) {
                    String pokeName = pokemon.getPokemon().getDisplayName(false).getString();
                    Component capError = Component.literal(pokeName+"'s hypertrained and base Sp. Atk IVs are already 0!");
                    player.sendSystemMessage(capError);
                }
            }
            else{
                if(!player.level().isClientSide) {
                    // Both values are written even if one is already 0; for example, base 12 with
                    // hypertrained 0 ends as 0/0 with one cap spent.
                    pokemon.getPokemon().getIvs().setHyperTrainedIV(Stats.SPECIAL_ATTACK,0);
                    pokemon.getPokemon().setIV(Stats.SPECIAL_ATTACK,0);
                    // The cap is consumed before the confirmation is sent, and the message text is
                    // fixed rather than read back from the new IVs.
                    item.consume(1,player);
                    player.level().playSound(null, entity.getOnPos(), CobblemonSounds.BERRY_EAT, SoundSource.AMBIENT);
                    String pokeName = pokemon.getPokemon().getDisplayName(false).getString();
                    Component capUsed = Component.literal(pokeName+"'s hypertrained and base Sp. Atk IVs were set to 0!");
                    player.sendSystemMessage(capUsed);
                }
            }
            // The same sided result covers the refusal path, so a refused click is still consumed
            // here.
            return InteractionResult.sidedSuccess(player.level().isClientSide);
        }
        // Anything that is not this cap on an owned Pokemon falls back to the base Item.
        return super.interactLivingEntity(item, player, entity, hand);
    }
}

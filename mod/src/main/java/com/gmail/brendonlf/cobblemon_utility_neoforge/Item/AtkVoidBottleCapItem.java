/*
 * Defines a cap item that, when used on one of the player's own Pokemon, zeroes that Pokemon's
 * Attack IV in both the base IV set and the hyper-trained IV map. The tooltip override adds one
 * translated line before the parent's lines. The interaction reads both Attack values and refuses
 * with a chat message when both are already 0. Otherwise it writes 0 to each, spends one item,
 * plays a sound and reports the change.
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

public class AtkVoidBottleCapItem extends Item {
    public AtkVoidBottleCapItem(Properties properties) {
        super(properties);
    }
    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.translatable("tooltip.cobblemon_utility.atkvoidcap"));

        super.appendHoverText(stack, context, tooltip, flag);
    }
    /**
     * Acts only for the owner using this cap stack on a Pokemon. Other cases return the parent's
     * result.
     */
    @Override
    public InteractionResult interactLivingEntity(ItemStack item, Player player, LivingEntity entity, InteractionHand hand){
        if (item.is(UtilityItems.ATKVOIDCAP) &&
                entity instanceof PokemonEntity &&
                ((PokemonEntity) entity).getPokemon().getOwnerPlayer() == player) {
            IVs pokeIVS = ((PokemonEntity) entity).getPokemon().getIvs();
            // getOrDefault on the IVs object gives the base Attack IV. The next line reads the
            // hyper-trained map, using 0 for a missing entry, so a Pokemon never hyper-trained in
            // Attack counts as 0 there.
            int baseatkIV = pokeIVS.getOrDefault(Stats.ATTACK);
            int atkIV = pokeIVS.getHyperTrainedIVs().getOrDefault(Stats.ATTACK, 0);
            // Refusal needs both values at 0. For example, base 0 with hyper-trained 31 still
            // takes the reset branch and spends a cap.
            if (atkIV == 0 && baseatkIV == 0) {
                // Changes, messages and consumption all happen on the server side only. On the
                // client this method just reports success.
                if (!player.level().isClientSide){
                    String pokeName = ((PokemonEntity) entity).getPokemon().getDisplayName(false).getString();
                    Component capError = Component.literal(pokeName + "'s hypertrained and Base Atk IVs are already 0!");
                    player.sendSystemMessage(capError);
                }
            }
            else if (!player.level().isClientSide){
                ((PokemonEntity) entity).getPokemon().getIvs().setHyperTrainedIV(Stats.ATTACK, 0);
                ((PokemonEntity) entity).getPokemon().setIV(Stats.ATTACK, 0);
                item.consume(1,player);
                player.level().playSound(null, entity.getOnPos(), CobblemonSounds.BERRY_EAT, SoundSource.AMBIENT);
                String pokeName = ((PokemonEntity) entity).getPokemon().getDisplayName(false).getString();
                Component capUsed = Component.literal(pokeName + "'s hypertrained and Base Atk IVs were set to 0!");
                player.sendSystemMessage(capUsed);
            }
            // Both the refusal and the reset path return success once the three checks pass.
            // sidedSuccess gives SUCCESS on the client and CONSUME on the server.
            return InteractionResult.sidedSuccess(player.level().isClientSide);
        }
        return super.interactLivingEntity(item, player, entity, hand);
    }
}

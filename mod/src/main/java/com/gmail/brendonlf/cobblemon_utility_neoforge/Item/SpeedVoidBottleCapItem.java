/*
 * Sets both the hyper-trained and the base Speed IV of a Pokémon to 0 when its owner uses this
 * item on the PokemonEntity. interactLivingEntity reads both values and refuses only when both are
 * already 0. Otherwise the server zeroes both, consumes one item, plays a sound and confirms to
 * the player. appendHoverText prepends one translated tooltip line.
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

public class SpeedVoidBottleCapItem extends Item {
    public SpeedVoidBottleCapItem(Properties properties) {
        super(properties);
    }
    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        // Added before super, so this translated line heads the tooltip.
        tooltip.add(Component.translatable("tooltip.cobblemon_utility.speedvoidcap"));

        super.appendHoverText(stack, context, tooltip, flag);
    }
    /**
     * Acts only when the used stack is this cap, and that stack is consumed. Only
     * the owning player, compared by identity, can use it. Returns the parent result only when it
     * does not act.
     */
    @Override
    public InteractionResult interactLivingEntity(ItemStack item, Player player, LivingEntity entity, InteractionHand hand){
        if (item.is(UtilityItems.SPEEDVOIDCAP) &&
                entity instanceof PokemonEntity &&
                ((PokemonEntity) entity).getPokemon().getOwnerPlayer() == player) {
            IVs pokeIVS = ((PokemonEntity) entity).getPokemon().getIvs();
            // The base Speed IV as stored in the IVs object, read separately from the
            // hyper-trained map below.
            int basespeedIV = pokeIVS.getOrDefault(Stats.SPEED);
            // Missing hyper-trained Speed reads as 0, the same value the reset writes.
            Integer speedIV = pokeIVS.getHyperTrainedIVs().getOrDefault(Stats.SPEED, 0);
            // Both must be 0 to refuse: base 0 with a hyper-trained 15 still resets, and so does
            // base 20 with no hyper-trained entry.
            if (speedIV == 0 && basespeedIV == 0) {
                if (!player.level().isClientSide){
                    String pokeName = ((PokemonEntity) entity).getPokemon().getDisplayName(false).getString();
                    Component capError = Component.literal(pokeName + "'s hypertrained and Base Speed IVs are already 0!");
                    player.sendSystemMessage(capError);
                }
            }
            else if (!player.level().isClientSide){
                ((PokemonEntity) entity).getPokemon().getIvs().setHyperTrainedIV(Stats.SPEED, 0);
                ((PokemonEntity) entity).getPokemon().setIV(Stats.SPEED, 0);
                // Consumption, sound and the confirmation run in the same server-side branch,
                // after both IVs have been zeroed.
                item.consume(1,player);
                player.level().playSound(null, entity.getOnPos(), CobblemonSounds.BERRY_EAT, SoundSource.AMBIENT);
                String pokeName = ((PokemonEntity) entity).getPokemon().getDisplayName(false).getString();
                Component capUsed = Component.literal(pokeName + "'s hypertrained and Base Speed IVs were set to 0!");
                player.sendSystemMessage(capUsed);
            }
            // On the client neither branch changes anything, yet the interaction is still claimed;
            // sidedSuccess gives SUCCESS there and CONSUME on the server.
            return InteractionResult.sidedSuccess(player.level().isClientSide);
        }
        return super.interactLivingEntity(item, player, entity, hand);
    }
}

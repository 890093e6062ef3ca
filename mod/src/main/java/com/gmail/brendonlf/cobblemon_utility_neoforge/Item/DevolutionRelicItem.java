/*
 * Turns a Pokemon back into its pre-evolution species when its owner uses this relic on it. The
 * interaction hook checks the stack, the target and ownership, then reads the Pokemon's
 * pre-evolution. On the server it then uses one relic, plays a sound, sends a message and changes
 * the species, in that order. A Pokemon with no pre-evolution gets a refusal message and the relic
 * is kept.
 */
package com.gmail.brendonlf.cobblemon_utility_neoforge.Item;

import com.cobblemon.mod.common.CobblemonSounds;
import com.cobblemon.mod.common.api.pokemon.evolution.PreEvolution;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.pokemon.Species;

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

public class DevolutionRelicItem extends Item {
    public DevolutionRelicItem(Properties properties) {
        super(properties);
    }
    /**
     * Adds the relic's translated tooltip line before the superclass lines.
     */
    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.translatable("tooltip.cobblemon_utility.devolutionrelic"));

        super.appendHoverText(stack, context, tooltip, flag);
    }
    /**
     * Needs the relic as the used stack, a Pokemon target and the player as its owner. The
     * superclass result is returned otherwise.
     */
    public InteractionResult interactLivingEntity(ItemStack item, Player player, LivingEntity entity, InteractionHand hand){
        // The owner is compared by reference, so only the Player object returned as owner passes.
        if (item.is(UtilityItems.DEVOLUTIONRELIC) &&
                entity instanceof PokemonEntity &&
                ((PokemonEntity) entity).getPokemon().getOwnerPlayer() == player) {
            // A null pre-evolution means there is nothing to devolve into, which selects the
            // refusal branch below.
            PreEvolution pokeDevolution = ((PokemonEntity) entity).getPokemon().getPreEvolution();
            if (pokeDevolution != null){
                if (!player.level().isClientSide){
                    // The relic is used and the message sent before setSpecies runs, so the name
                    // in the message is read before the species changes.
                    item.consume(1,player);
                    player.level().playSound(null, entity.getOnPos(), CobblemonSounds.BERRY_EAT, SoundSource.AMBIENT);
                    String pokeName = ((PokemonEntity) entity).getPokemon().getDisplayName(false).getString();
                    player.sendSystemMessage(Component.literal(pokeName + " devolved!"));
                    // Only the species is set here. This method touches no IV, level or other
                    // field.
                    Species preEvolve = pokeDevolution.getSpecies();
                    ((PokemonEntity) entity).getPokemon().setSpecies(preEvolve);
                }
            }
            else if (!player.level().isClientSide){
                String pokeName = ((PokemonEntity) entity).getPokemon().getDisplayName(false).getString();
                player.sendSystemMessage(Component.literal(pokeName + " can't devolve!"));
            }
            // SUCCESS on the client and CONSUME on the server in both branches.
            return InteractionResult.sidedSuccess(player.level().isClientSide);
        }
        return super.interactLivingEntity(item, player, entity, hand);
    }
}

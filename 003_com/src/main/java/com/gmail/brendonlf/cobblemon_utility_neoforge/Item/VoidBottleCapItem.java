/*
 * Provides a void cap that, used on a Pokémon the player owns, sets the hypertrained value of all
 * six stats to 0 and uses up one cap. It reads the six hypertrained values first. If all are
 * already 0, it only messages the player. Otherwise the server writes the zeros, consumes the cap,
 * plays a sound and reports the change. The click counts as handled in both cases.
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

public class VoidBottleCapItem extends Item {

    public VoidBottleCapItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public void appendHoverText(ItemStack pStack, TooltipContext pContext, List<Component> pTooltipComponents, TooltipFlag pTooltipFlag) {
        pTooltipComponents.add(Component.translatable("tooltip.cobblemon_utility.voidcap"));
        super.appendHoverText(pStack, pContext, pTooltipComponents, pTooltipFlag);
    }

    @Override
    public InteractionResult interactLivingEntity(ItemStack item, Player player, LivingEntity entity, InteractionHand hand) {
        // The gate requires this item as the used stack, a PokemonEntity target, and the clicking
        // player as its owner. Anything else goes to the default interaction.
        if (item.is(UtilityItems.VOIDCAP) && entity instanceof PokemonEntity pokemon && pokemon.getPokemon().getOwnerPlayer() == player) {
            IVs pokeIVS = pokemon.getPokemon().getIvs();

            // A stat with no hypertrained entry reads as 0, so a Pokémon that was never
            // hypertrained counts as already cleared. Base IVs are not consulted.
            int hpIV = pokeIVS.getHyperTrainedIVs().getOrDefault(Stats.HP, 0);
            int atkIV = pokeIVS.getHyperTrainedIVs().getOrDefault(Stats.ATTACK, 0);
            int defIV = pokeIVS.getHyperTrainedIVs().getOrDefault(Stats.DEFENCE, 0);
            int spatkIV = pokeIVS.getHyperTrainedIVs().getOrDefault(Stats.SPECIAL_ATTACK, 0);
            int spdefIV = pokeIVS.getHyperTrainedIVs().getOrDefault(Stats.SPECIAL_DEFENCE, 0);
            int speedIV = pokeIVS.getHyperTrainedIVs().getOrDefault(Stats.SPEED, 0);

            // Example: hypertrained HP 31 with no other entries reads as 31,0,0,0,0,0. That fails
            // this test, so the else branch clears it and takes a cap.
            if (hpIV == 0 && atkIV == 0 && defIV == 0 && spatkIV == 0 && speedIV == 0 && spdefIV == 0) {
                if (!player.level().isClientSide) {
                    String pokeName = pokemon.getPokemon().getDisplayName(false).getString();
                    Component capError = Component.literal(pokeName + "'s hypertrained IVs are already 0!");
                    player.sendSystemMessage(capError);
                }
            }
            else {
                if (!player.level().isClientSide) {
                    // Each stat is written directly on the IVs object with setHyperTrainedIV, one
                    // at a time. The order of the six writes does not change the result.
                    pokemon.getPokemon().getIvs().setHyperTrainedIV(Stats.HP, 0);
                    pokemon.getPokemon().getIvs().setHyperTrainedIV(Stats.ATTACK, 0);
                    pokemon.getPokemon().getIvs().setHyperTrainedIV(Stats.SPECIAL_ATTACK, 0);
                    pokemon.getPokemon().getIvs().setHyperTrainedIV(Stats.SPECIAL_DEFENCE, 0);
                    pokemon.getPokemon().getIvs().setHyperTrainedIV(Stats.DEFENCE, 0);
                    pokemon.getPokemon().getIvs().setHyperTrainedIV(Stats.SPEED, 0);

                    // The cap is taken and the message sent only after all six writes, so a write
                    // that throws leaves the cap in the player's hand.
                    item.consume(1, player);
                    player.level().playSound(null, entity.getOnPos(), CobblemonSounds.BERRY_EAT, SoundSource.AMBIENT);
                    String pokeName = pokemon.getPokemon().getDisplayName(false).getString();
                    Component capUsed = Component.literal(pokeName + "'s hypertrained IVs were set to 0!");
                    player.sendSystemMessage(capUsed);
                }
            }
            // Both branches return here, so an already-cleared Pokémon still consumes the click
            // without costing a cap.
            return InteractionResult.sidedSuccess(player.level().isClientSide);
        }

        // Returns the superclass result only when the gate above fails.
        return super.interactLivingEntity(item, player, entity, hand);
    }
}

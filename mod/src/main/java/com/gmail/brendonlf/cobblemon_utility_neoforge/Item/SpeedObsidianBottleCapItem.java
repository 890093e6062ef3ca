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
 * Obsidian cap for Speed: one use drops a hypertrained Speed IV to 0.
 */
public class SpeedObsidianBottleCapItem extends Item {

    public SpeedObsidianBottleCapItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public void appendHoverText(ItemStack pStack, TooltipContext pContext, List<Component> pTooltipComponents, TooltipFlag pTooltipFlag) {
        pTooltipComponents.add(Component.translatable("tooltip.cobblemon_utility.speedobsidiancap"));
        super.appendHoverText(pStack, pContext, pTooltipComponents, pTooltipFlag);
    }

    @Override
    public InteractionResult interactLivingEntity(ItemStack item, Player player, LivingEntity entity, InteractionHand hand) {
        // Same gate as the other caps: the cap as the used stack, a PokemonEntity target, and the
        // clicking player as owner.
        if (item.is(UtilityItems.SPEEDOBSIDIANCAP) && entity instanceof PokemonEntity pokemon && pokemon.getPokemon().getOwnerPlayer() == player) {
            IVs pokeIVS = pokemon.getPokemon().getIvs();

            // Only a stat reported as hypertrained or with a non-zero base IV goes on to the lookup
            // and reset. A stat that isn't hypertrained uses a cap only if its base IV isn't 0.
            if (pokeIVS.isHyperTrained(Stats.SPEED) || pokeIVS.getOrDefault(Stats.SPEED) != 0) {
                Integer speedIV = pokeIVS.getHyperTrainedIVs().getOrDefault(Stats.SPEED, pokeIVS.getOrDefault(Stats.SPEED));
                // A Speed value already hypertrained at 0 gets the message and keeps the cap. Any
                // other value costs exactly one cap.
                if (speedIV != 0) {
                    if (!player.level().isClientSide) {
                        pokemon.getPokemon().hyperTrainIV(Stats.SPEED,0);
                        item.consume(1, player);
                        player.level().playSound(null, entity.getOnPos(), CobblemonSounds.BERRY_EAT, SoundSource.AMBIENT);
                    }
                }
                else {
                    if (!player.level().isClientSide) {
                        String pokeName = pokemon.getPokemon().getDisplayName(false).getString();
                        Component capError = Component.literal(pokeName + " already has 0 hypertrained Speed IV!");
                        player.sendSystemMessage(capError);
                    }
                }
            }
            else {
                // An untrained Speed stat with a base IV of 0 gets the same text as one already
                // at 0. No cap is used and nothing is written.
                if (!player.level().isClientSide) {
                    String pokeName = pokemon.getPokemon().getDisplayName(false).getString();
                    Component capError = Component.literal(pokeName + " already has 0 hypertrained Speed IV!");
                    player.sendSystemMessage(capError);
                }
            }
            return InteractionResult.sidedSuccess(player.level().isClientSide);
        }

        // Returns the superclass result only when the gate above fails.
        return super.interactLivingEntity(item, player, entity, hand);
    }
}

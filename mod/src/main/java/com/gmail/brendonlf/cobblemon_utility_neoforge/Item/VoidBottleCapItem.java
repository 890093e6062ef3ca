/*
 * An item that, used on a Pokémon entity the player owns, sets all six base IVs and all six
 * hyper-trained IVs of that Pokémon to zero, and also adds a translatable tooltip line. The
 * interaction reads the twelve current values first and, if every one is already zero, only sends
 * the player a notice. Otherwise the server side writes the zeros, consumes one item from the
 * stack, plays a sound and reports the change. Interactions with any owned Pokémon end with a
 * sided success result, and every other case falls through to the default item behaviour.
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
        // Added before the super call, so this line comes ahead of any lines the parent adds.
        pTooltipComponents.add(Component.translatable("tooltip.cobblemon_utility.voidcap"));

        super.appendHoverText(pStack, pContext, pTooltipComponents, pTooltipFlag);
    }

    @Override
    public InteractionResult interactLivingEntity(ItemStack item,Player player, LivingEntity entity, InteractionHand hand) {

        // Checks the passed stack, so the cap works from either hand, and that is the stack
        // consumed below.
        if (item.is(UtilityItems.VOIDCAP) && entity instanceof PokemonEntity pokemon){

            // This compares references: the owner's player object must be this exact player,
            // otherwise control skips to the default handling at the end.
            if(pokemon.getPokemon().getOwnerPlayer() == player){

                IVs pokeIVS = pokemon.getPokemon().getIvs();

                int basehpIV = pokeIVS.getOrDefault(Stats.HP); //Getting the ivs of the Poke
                int baseatkIV = pokeIVS.getOrDefault(Stats.ATTACK);
                int basedefIV = pokeIVS.getOrDefault(Stats.DEFENCE);
                int basespatkIV = pokeIVS.getOrDefault(Stats.SPECIAL_ATTACK);
                int basespdefIV = pokeIVS.getOrDefault(Stats.SPECIAL_DEFENCE);
                int basespeedIV = pokeIVS.getOrDefault(Stats.SPEED);

                // Hyper-trained values are read with an explicit default of 0, so a stat with no
                // hyper-training entry counts as already zero.
                int hpIV = pokeIVS.getHyperTrainedIVs().getOrDefault(Stats.HP,0); //Getting the hyper trained ivs of the Poke
                int atkIV = pokeIVS.getHyperTrainedIVs().getOrDefault(Stats.ATTACK,0);
                int defIV = pokeIVS.getHyperTrainedIVs().getOrDefault(Stats.DEFENCE,0);
                int spatkIV = pokeIVS.getHyperTrainedIVs().getOrDefault(Stats.SPECIAL_ATTACK,0);
                int spdefIV = pokeIVS.getHyperTrainedIVs().getOrDefault(Stats.SPECIAL_DEFENCE,0);
                int speedIV = pokeIVS.getHyperTrainedIVs().getOrDefault(Stats.SPEED,0);

                    // The cap is refused only when all twelve values are 0. If any single value is
                    // nonzero, for example base speed 31 with everything else 0, the else branch
                    // zeroes all twelve and uses up a cap.
                    if(hpIV == 0 && atkIV == 0 && defIV == 0 && spatkIV == 0 && speedIV == 0 && spdefIV == 0
                       && basehpIV == 0 && baseatkIV == 0 && basedefIV == 0 && basespatkIV == 0 && basespeedIV == 0 && basespdefIV == 0) {

                        // The refusal message is sent only from the server, so the player receives
                        // it once rather than once per side.
                        if(!player.level().isClientSide()){
                            String pokeName = pokemon.getPokemon().getDisplayName(false).getString();
                            Component capError = Component.literal(pokeName + "'s hypertrained and base IVs are already 0!");
                            player.sendSystemMessage(capError);
                        }
                   }
                        else if(!player.level().isClientSide()){

                            pokemon.getPokemon().getIvs().setHyperTrainedIV(Stats.HP, 0);
                            pokemon.getPokemon().getIvs().setHyperTrainedIV(Stats.ATTACK, 0);
                            pokemon.getPokemon().getIvs().setHyperTrainedIV(Stats.SPECIAL_ATTACK, 0);
                            pokemon.getPokemon().getIvs().setHyperTrainedIV(Stats.SPECIAL_DEFENCE, 0);
                            pokemon.getPokemon().getIvs().setHyperTrainedIV(Stats.DEFENCE, 0);
                            pokemon.getPokemon().getIvs().setHyperTrainedIV(Stats.SPEED, 0);
                            pokemon.getPokemon().setIV(Stats.SPECIAL_ATTACK, 0);
                            pokemon.getPokemon().setIV(Stats.HP, 0);
                            pokemon.getPokemon().setIV(Stats.SPEED, 0);
                            pokemon.getPokemon().setIV(Stats.ATTACK, 0);
                            pokemon.getPokemon().setIV(Stats.DEFENCE, 0);
                            pokemon.getPokemon().setIV(Stats.SPECIAL_DEFENCE, 0);
                            item.consume(1,player);
                            // Passing a null player sends the sound to every nearby listener,
                            // including the user. It plays at the block position under the entity.
                            player.level().playSound(null,entity.getOnPos(), CobblemonSounds.BERRY_EAT, SoundSource.AMBIENT);
                            String pokeName = pokemon.getPokemon().getDisplayName(false).getString();
                            Component capUsed = Component.literal(pokeName + "'s hypertrained and base IVs were set to 0!");
                            player.sendSystemMessage(capUsed);

                     }

                // Reached for any owned Pokémon, even when the cap was refused. It returns SUCCESS
                // on the client and CONSUME on the server, so the default entity interaction does
                // not run.
                return InteractionResult.sidedSuccess(player.level().isClientSide());

            }

        }
        // Reached by stacks other than the cap, by entities that are not Pokémon, and by Pokémon
        // owned by another player.
        return super.interactLivingEntity(item, player, entity, hand);
    }
}

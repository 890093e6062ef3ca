/*
 * Swaps a Pokémon between FEMALE and MALE when its owner uses this orb on the PokemonEntity on the
 * server side. interactLivingEntity calls setGender, then reads the gender back to see whether it
 * changed. The orb is consumed only when it did; otherwise, and for genderless Pokémon, the player
 * gets a message. appendHoverText adds one translated tooltip line first.
 */
package com.gmail.brendonlf.cobblemon_utility_neoforge.Item;

import com.cobblemon.mod.common.CobblemonSounds;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.pokemon.Gender;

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

public class TransmutationOrbItem extends Item {

    public TransmutationOrbItem(Properties properties) {
        super(properties);
    }

    @Override
    public void appendHoverText(final ItemStack stack, final TooltipContext context, final List<Component> listComponent, final TooltipFlag flag) {
        // Added before super, so this translated line leads the tooltip.
        listComponent.add(Component.translatable("tooltip.cobblemon_utility.transmutationorb"));
        super.appendHoverText(stack, context, listComponent, flag);
    }

    @Override
    public InteractionResult interactLivingEntity(ItemStack item, Player player, LivingEntity entity, InteractionHand hand){
        // The isClientSide test is in the entry condition, so nothing below runs when it is true.
        if(item.is(UtilityItems.TRANSMUTATIONORB) && entity instanceof PokemonEntity pokemon && pokemon.getPokemon().getOwnerPlayer() == player && !player.level().isClientSide) {
            // Captured before any change, so the branches below test the starting gender, not the
            // one just set.
            Gender pokeGender = pokemon.getPokemon().getGender();

            if (pokeGender == Gender.FEMALE) {
                pokemon.getPokemon().setGender(Gender.MALE);

                // The read-back shows whether setGender took effect: if the Pokémon still reads
                // FEMALE, the orb is kept and the player is told the change failed.
                if (pokemon.getPokemon().getGender() == Gender.FEMALE) {
                    String pokeName = pokemon.getPokemon().getDisplayName(false).getString();
                    Component genderError = Component.literal(pokeName + " can't change gender!");
                    player.sendSystemMessage(genderError);
                }
                else if (pokemon.getPokemon().getGender() == Gender.MALE) {
                    // Consumed only after the read-back confirms MALE.
                    item.consume(1, player);
                    player.level().playSound(null, entity.getOnPos(), CobblemonSounds.BERRY_EAT, SoundSource.AMBIENT);
                }
            }
            else if (pokeGender == Gender.MALE) {
                pokemon.getPokemon().setGender(Gender.FEMALE);

                // Same read-back as above: still MALE means the change did not apply and nothing
                // is consumed.
                if (pokemon.getPokemon().getGender() == Gender.MALE) {
                    String pokeName = pokemon.getPokemon().getDisplayName(false).getString();
                    Component genderError = Component.literal(pokeName + " can't change gender!");
                    player.sendSystemMessage(genderError);
                }
                else if (pokemon.getPokemon().getGender() == Gender.FEMALE) {
                    item.consume(1, player);
                    player.level().playSound(null, entity.getOnPos(), CobblemonSounds.BERRY_EAT, SoundSource.AMBIENT);
                }
            }
            else if (pokeGender == Gender.GENDERLESS) {
                // Genderless Pokémon are reported without any setGender call, and the orb is kept.
                String pokeName = pokemon.getPokemon().getDisplayName(false).getString();
                Component genderError = Component.literal(pokeName + " is Genderless");
                player.sendSystemMessage(genderError);
            }
            // Reached from every branch, including a failed swap or a gender that matches none of
            // the three checks, so super never runs once the entry condition holds.
            return InteractionResult.sidedSuccess(player.level().isClientSide);
        }
        // The superclass result is returned only when the entry condition fails.
        return super.interactLivingEntity(item, player, entity, hand);
    }
}

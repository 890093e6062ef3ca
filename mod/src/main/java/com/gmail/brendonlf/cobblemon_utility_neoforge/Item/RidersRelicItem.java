/*
 * Defines a relic item that boosts all five riding stats of one of the player's own rideable
 * Pokemon. The tooltip override adds one translated line before the parent's lines. A Pokemon
 * whose current form lists no riding seats is treated as not rideable and only gets a message.
 * Otherwise, on the server, the same boost is added to acceleration, skill, speed, stamina and
 * jump, a confirmation is sent, one relic is spent and a sound plays.
 */
package com.gmail.brendonlf.cobblemon_utility_neoforge.Item;

import com.cobblemon.mod.common.CobblemonSounds;
import com.cobblemon.mod.common.api.riding.Seat;
import com.cobblemon.mod.common.api.riding.stats.RidingStat;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;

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

public class RidersRelicItem extends Item {
    public RidersRelicItem(Properties properties) {
        super(properties);
    }
    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.translatable("tooltip.cobblemon_utility.ridersrelic"));

        super.appendHoverText(stack, context, tooltip, flag);
    }
    /**
     * Only the item argument is checked, and only the player's own Pokémon is affected. Other
     * cases return the parent's result.
     */
    @Override
    public InteractionResult interactLivingEntity(ItemStack item, Player player, LivingEntity entity, InteractionHand hand){
        if (item.is(UtilityItems.RIDERSRELIC) &&
                entity instanceof PokemonEntity &&
                ((PokemonEntity) entity).getPokemon().getOwnerPlayer() == player) {
            // Rideability comes only from the seat list of the entity's current form. An empty
            // list means refusal, and one or more seats means the boost goes ahead.
            List<Seat> seats = ((PokemonEntity) entity).getForm().getRiding().getSeats();
            // Nothing here looks at earlier boosts, so a Pokemon with seats accepts the relic
            // again on each use.
            if (seats.isEmpty()) {
                if (!player.level().isClientSide){
                    String pokeName = ((PokemonEntity) entity).getPokemon().getDisplayName(false).getString();
                    Component capError = Component.literal(pokeName + " is not rideable!");
                    player.sendSystemMessage(capError);
                }
            }
            else if (!player.level().isClientSide){
                ((PokemonEntity) entity).getPokemon().addRideBoost(RidingStat.ACCELERATION, 100.00F);
                ((PokemonEntity) entity).getPokemon().addRideBoost(RidingStat.SKILL, 100.00F);
                ((PokemonEntity) entity).getPokemon().addRideBoost(RidingStat.SPEED, 100.00F);
                ((PokemonEntity) entity).getPokemon().addRideBoost(RidingStat.STAMINA, 100.00F);
                ((PokemonEntity) entity).getPokemon().addRideBoost(RidingStat.JUMP, 100.00F);
                // The confirmation goes out before the relic is spent and the sound plays. All
                // three run only after the five boosts are added.
                String pokeName = ((PokemonEntity) entity).getPokemon().getDisplayName(false).getString();
                Component capUsed = Component.literal(pokeName + "'s riding stats were boosted!");
                player.sendSystemMessage(capUsed);
                item.consume(1,player);
                player.level().playSound(null, entity.getOnPos(), CobblemonSounds.BERRY_EAT, SoundSource.AMBIENT);
            }
            // Both branches return success once the three checks pass.
            return InteractionResult.sidedSuccess(player.level().isClientSide);
        }
        return super.interactLivingEntity(item, player, entity, hand);
    }
}

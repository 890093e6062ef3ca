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
 * Procedure class for Attack Silver Bottle Cap item
 */
public class AtkSilverBottleCapItem extends Item {

    public AtkSilverBottleCapItem(Properties properties) {
        super(properties);
    }

    @Override
    public void appendHoverText(final ItemStack stack, final TooltipContext context, final List<Component> listComponent, final TooltipFlag flag) {
        // This line is added to the tooltip before the superclass adds its own lines.
        listComponent.add(Component.translatable("tooltip.cobblemon_utility.atksilvercap"));
        super.appendHoverText(stack, context, listComponent, flag);
    }

    @Override
    public InteractionResult interactLivingEntity(ItemStack item, Player player, LivingEntity entity, InteractionHand hand){
        // Acts only when the item argument holds this item; the main-hand stack itself is not
        // checked. The target must be a Pokemon entity whose owner is this same player object.
        if(item.is(UtilityItems.ATKSILVERCAP) && entity instanceof PokemonEntity pokemon && pokemon.getPokemon().getOwnerPlayer() == player) {
            IVs pokeIVS = pokemon.getPokemon().getIvs();
            // A missing Attack entry counts as 0, so a Pokemon never hypertrained in Attack can
            // still take the cap.
            Integer atkIV = pokeIVS.getHyperTrainedIVs().getOrDefault(Stats.ATTACK,0);
            // Only exactly 31 is refused; any other stored value, such as 0 or 25, becomes 31 and
            // uses one item.
            if(atkIV != IVs.MAX_VALUE) {
                // Changes happen only on the server, so the cap is used up once per click.
                if (!player.level().isClientSide) {
                    // Modify Atk hypertraining IV in Pokemon to 31
                    pokemon.getPokemon().hyperTrainIV(Stats.ATTACK, IVs.MAX_VALUE);
                    // Decrease item stack by one
                    item.consume(1, player);
                    // Play berry feeding sound as sound to bottle cap being used on Pokemon
                    player.level().playSound(null, entity.getOnPos(), CobblemonSounds.BERRY_EAT, SoundSource.AMBIENT);
                }
            }
            else{
                // The message is sent on the server only, so the player sees it once.
                if(!player.level().isClientSide) {
                    String pokeName = pokemon.getPokemon().getDisplayName(false).getString();
                    Component capError = Component.literal(pokeName + " already has max hypertrained ATK IV!");
                    player.sendSystemMessage(capError);
                }
            }
            return InteractionResult.sidedSuccess(player.level().isClientSide);
        }
        // Only when a check above fails is the superclass result returned for this call.
        return super.interactLivingEntity(item, player, entity, hand);
    }
}

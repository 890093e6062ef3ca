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
 * Sets the base HP IV directly to 31 and leaves hyper-trained IVs alone.
 */
public class ShiningHPSilverBottleCapItem extends Item {

    public ShiningHPSilverBottleCapItem(Properties properties) {
        super(properties);
    }

    @Override
    public void appendHoverText(final ItemStack stack, final TooltipContext context, final List<Component> listComponent, final TooltipFlag flag) {
        listComponent.add(Component.translatable("tooltip.cobblemon_utility.shininghpsilvercap"));
        super.appendHoverText(stack, context, listComponent, flag);
    }

    @Override
    public InteractionResult interactLivingEntity(ItemStack item, Player player, LivingEntity entity, InteractionHand hand){
        // Reads the stack from the item parameter, not getMainHandItem(). That stack is also the
        // one decremented on use. Reference comparison on the owner, so the cap works only for the
        // Pokémon's own player.
        if(item.is(UtilityItems.SHININGHPSILVERCAP) && entity instanceof PokemonEntity pokemon && pokemon.getPokemon().getOwnerPlayer() == player) {
            IVs pokeIVS = pokemon.getPokemon().getIvs();
            int hpIV = pokeIVS.get(Stats.HP);
            // 31 is the ceiling here. At 31 the player only gets a message and keeps the item.
            if(hpIV != IVs.MAX_VALUE) {
                // The IV change, the item use and the sound run only while isClientSide is false.
                if (!player.level().isClientSide) {
                    pokemon.getPokemon().setIV(Stats.HP, IVs.MAX_VALUE);
                    item.consume(1, player);
                    player.level().playSound(null, entity.getOnPos(), CobblemonSounds.BERRY_EAT, SoundSource.AMBIENT);
                }
            }
            else{
                if(!player.level().isClientSide) {
                    String pokeName = pokemon.getPokemon().getDisplayName(false).getString();
                    Component capError = Component.literal(pokeName + " already has max Base HP IV!");
                    player.sendSystemMessage(capError);
                }
            }
            return InteractionResult.sidedSuccess(player.level().isClientSide);
        }
        // Returned only when the check above fails.
        return super.interactLivingEntity(item, player, entity, hand);
    }
}

/*
 * Raises a Pokémon's Special Attack IV to IVs.MAX_VALUE when its owner uses this item on the
 * PokemonEntity, taking one item from the used stack. interactLivingEntity filters on item, target
 * type and ownership, reads the current IV, then either writes the maximum or tells the player it
 * is already there. Both outcomes claim the interaction. appendHoverText adds one translated
 * tooltip line ahead of whatever the parent adds.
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

public class ShiningSpAtkSilverBottleCapItem extends Item {

    public ShiningSpAtkSilverBottleCapItem(Properties properties) {
        super(properties);
    }

    @Override
    public void appendHoverText(final ItemStack stack, final TooltipContext context, final List<Component> listComponent, final TooltipFlag flag) {
        // The key is looked up in the language files; adding it before calling super puts it first
        // in the tooltip.
        listComponent.add(Component.translatable("tooltip.cobblemon_utility.shiningspatksilvercap"));
        super.appendHoverText(stack, context, listComponent, flag);
    }

    @Override
    public InteractionResult interactLivingEntity(ItemStack item, Player player, LivingEntity entity, InteractionHand hand){
        // The item check goes through the item argument instead of getMainHandItem(). That same
        // stack loses one item on success. Only the owner, compared by reference, can apply it.
        if(item.is(UtilityItems.SHININGSPATKSILVERCAP) && entity instanceof PokemonEntity pokemon && pokemon.getPokemon().getOwnerPlayer() == player) {
            IVs pokeIVS = pokemon.getPokemon().getIvs();
            // This is the base IV for the stat, not a hyper-trained value, so any reading below
            // IVs.MAX_VALUE takes the write branch.
            int spatkIV = pokeIVS.get(Stats.SPECIAL_ATTACK);
            if(spatkIV != IVs.MAX_VALUE) {
                // All effects, including writing, consuming and the sound, run only when
                // isClientSide is false.
                if (!player.level().isClientSide) {
                    pokemon.getPokemon().setIV(Stats.SPECIAL_ATTACK, IVs.MAX_VALUE);
                    item.consume(1, player);
                    player.level().playSound(null, entity.getOnPos(), CobblemonSounds.BERRY_EAT, SoundSource.AMBIENT);
                }
            }
            else{
                // At the maximum the stack is left untouched, and the message is built and sent
                // from the server side only.
                if(!player.level().isClientSide) {
                    String pokeName = pokemon.getPokemon().getDisplayName(false).getString();
                    Component capError = Component.literal(pokeName + " already has max Base SP ATK IV!");
                    player.sendSystemMessage(capError);
                }
            }
            // Returned from both branches, so an already-maxed Pokémon still counts as handled and
            // super is skipped; sidedSuccess gives SUCCESS on the client and CONSUME on the
            // server.
            return InteractionResult.sidedSuccess(player.level().isClientSide);
        }
        // Only a failed check ends here with super's result.
        return super.interactLivingEntity(item, player, entity, hand);
    }
}

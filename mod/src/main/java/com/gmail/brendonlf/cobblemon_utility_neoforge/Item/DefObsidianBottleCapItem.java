/*
 * Lowers a Pokemon's base and hyper-trained Defence IVs by one step each when its owner uses this
 * cap on it. The tooltip hook adds one translated line. The entity-interaction hook checks the
 * stack, the target and who owns it. Only on the server does it change the IVs, send a chat
 * message, use one item and play a sound. Anything that fails the check goes to the superclass.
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

public class DefObsidianBottleCapItem extends Item {
    public DefObsidianBottleCapItem(Properties properties) {
        super(properties);
    }
    /**
     * Puts the cap's translated description ahead of whatever the superclass appends.
     */
    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.translatable("tooltip.cobblemon_utility.defobsidiancap"));

        super.appendHoverText(stack, context, tooltip, flag);
    }
    /**
     * Acts only when the item argument is this cap, the target is a Pokemon and the player is
     * its owner. Other cases return the superclass result.
     */
    public InteractionResult interactLivingEntity(ItemStack item, Player player, LivingEntity entity, InteractionHand hand){
        // Ownership is compared by reference with ==, so the cap only acts when the Pokemon's
        // owner is this exact Player object; any other Pokemon falls through to the superclass.
        if (item.is(UtilityItems.DEFOBSIDIANCAP) &&
                entity instanceof PokemonEntity  &&
                ((PokemonEntity) entity).getPokemon().getOwnerPlayer() == player) {
            IVs pokeIVS = ((PokemonEntity) entity).getPokemon().getIvs();
            int basedefIV = pokeIVS.getOrDefault(Stats.DEFENCE);
            // A Defence stat with no hyper-trained entry reads as 0 here, so it is handled the
            // same as a trained value of 0.
            Integer defIV = pokeIVS.getHyperTrainedIVs().getOrDefault(Stats.DEFENCE, 0);
            // The cap is refused only when both values are already 0; then no item is used and the
            // server just sends a message.
            if (defIV == 0 && basedefIV == 0) {
                if (!player.level().isClientSide) {
                    String pokeName = ((PokemonEntity) entity).getPokemon().getDisplayName(false).getString();
                    Component capError = Component.literal(pokeName + "'s hypertrained and base def IVs are already 0!");
                    player.sendSystemMessage(capError);
                }
            }
            else if (!player.level().isClientSide){
                // Each value is lowered only if it is nonzero, so neither drops below 0. Example:
                // base 5 and hyper-trained 0 gives base 4, keeps hyper-trained at 0, and reports
                // 4/0. A value that started at 0 is reported as 0.
                int basedefivmessage = 0;
                int defivmessage = 0;
                if (basedefIV != 0) {
                    ((PokemonEntity) entity).getPokemon().setIV(Stats.DEFENCE, basedefIV - 1);
                    basedefivmessage = basedefIV - 1;
                }
                if (defIV != 0){
                    ((PokemonEntity) entity).getPokemon().getIvs().setHyperTrainedIV(Stats.DEFENCE, defIV - 1);
                    defivmessage = defIV - 1;
                }
                String pokeName = ((PokemonEntity) entity).getPokemon().getDisplayName(false).getString();
                Component capUsed = Component.literal(pokeName + "'s Base Def IV/Hypertrained Def IV: " + basedefivmessage + "/" + defivmessage);
                player.sendSystemMessage(capUsed);
                // One item is used only after the IVs were changed, and only on the server.
                item.consume(1,player);
                player.level().playSound(null, entity.getOnPos(), CobblemonSounds.BERRY_EAT, SoundSource.AMBIENT);
            }
            // The result is SUCCESS on the client and CONSUME on the server, so the interaction is
            // claimed on both sides even when the cap was refused.
            return InteractionResult.sidedSuccess(player.level().isClientSide);
        }
        return super.interactLivingEntity(item, player, entity, hand);
    }
}

/*
 * Lowers a player-owned Pokemon's Special Defence IVs by one point per use. Each of the base IV
 * and the hypertrained IV drops by one if it is above zero. When both are already 0, the server
 * only sends a chat message and the cap is kept. Otherwise the server writes the new values,
 * reports them in chat, consumes one cap and plays a sound. On the client nothing changes and
 * success is returned. appendHoverText adds a translated tooltip line.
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

public class SpDefObsidianBottleCapItem extends Item {

    public SpDefObsidianBottleCapItem(Properties properties) {
        super(properties);
    }

    @Override
    public void appendHoverText(final ItemStack stack, final TooltipContext context,final List<Component> listComponent, final TooltipFlag flag) {
        listComponent.add(Component.translatable("tooltip.cobblemon_utility.spdefobsidiancap"));
        super.appendHoverText(stack, context, listComponent, flag);
    }

    @Override
    public InteractionResult interactLivingEntity(ItemStack item, Player player, LivingEntity entity, InteractionHand hand){
        // Acts only when the used stack is this cap, the target is a Pokemon entity and its
        // owner is this same player object.
        if(item.is(UtilityItems.SPDEFOBSIDIANCAP) && entity instanceof PokemonEntity pokemon && pokemon.getPokemon().getOwnerPlayer() == player ) {
            IVs pokeIVS = pokemon.getPokemon().getIvs();
            int basespdefIV = pokeIVS.getOrDefault(Stats.SPECIAL_DEFENCE);
            // A stat without a hypertrained entry reads as 0, exactly like one hypertrained down
            // to 0.
            Integer spdefIV = pokeIVS.getHyperTrainedIVs().getOrDefault(Stats.SPECIAL_DEFENCE,0);
            // The cap is refused only when neither value can be lowered; for example, base 0 with
            // hypertrained 20 still passes and ends as 0/19.
            if(spdefIV == 0 && basespdefIV == 0) {
                if (!player.level().isClientSide) {
                    String pokeName = pokemon.getPokemon().getDisplayName(false).getString();
                    Component capError = Component.literal(pokeName+"'s hypertrained and base Sp. Def IVs are already 0!");
                    player.sendSystemMessage(capError);
                }
            }
            else{
                if(!player.level().isClientSide) {
                    // These remain 0 for an IV that was already 0 and left alone, so the chat line
                    // reports both current values.
                    int basespdefivmessage = 0;
                    int spdefivmessage = 0;
                    if(basespdefIV != 0) {
                        // The two IVs are lowered independently; for example, base 15 with
                        // hypertrained 31 becomes 14/30 and is reported as "14/30".
                        pokemon.getPokemon().setIV(Stats.SPECIAL_DEFENCE,basespdefIV-1);
                        basespdefivmessage = basespdefIV-1;
                    }
                    if(spdefIV != 0) {
                        // Only an existing nonzero hypertrained value is written, so this branch
                        // never adds a hypertrained entry.
                        pokemon.getPokemon().getIvs().setHyperTrainedIV(Stats.SPECIAL_DEFENCE,spdefIV-1);
                        spdefivmessage = spdefIV-1;
                    }
                    String pokeName = pokemon.getPokemon().getDisplayName(false).getString();
                    Component capUsed = Component.literal(pokeName+"'s Base Sp. Def IV/Hypertrained Sp. Def IV: " + basespdefivmessage + "/" + spdefivmessage);
                    player.sendSystemMessage(capUsed);
                    // Consumption happens only here, after both writes and the message; the
                    // refusal path keeps the cap.
                    item.consume(1,player);
                    player.level().playSound(null, entity.getOnPos(), CobblemonSounds.BERRY_EAT, SoundSource.AMBIENT);
                }
            }
            // This is returned for both refusal and success, so the interaction stops here on both
            // sides.
            return InteractionResult.sidedSuccess(player.level().isClientSide);
        }
        // Other stacks, entities or owners get the base Item behaviour.
        return super.interactLivingEntity(item, player, entity, hand);
    }
}

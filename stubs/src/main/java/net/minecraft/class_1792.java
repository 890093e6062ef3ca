// Stand-in for Minecraft's Item under its Fabric intermediary name. The game calls the Mojang-named methods;
// here they hand on to the intermediary ones that Fabric items override.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

public class class_1792 extends Item {
    public class_1792(class_1793 settings) {
        super(settings);
    }

    /** useOnEntity; by default nothing happens. */
    public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) {
        return class_1269.field_5811;
    }

    /** appendTooltip; by default no lines. */
    public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltip, class_1836 type) {
    }

    @Override
    public InteractionResult interactLivingEntity(ItemStack stack, Player player, LivingEntity entity, InteractionHand hand) {
        return method_7847((class_1799) stack, (class_1657) player, (class_1309) entity, class_1268.values()[hand.ordinal()]);
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
        List<class_2561> lines = new ArrayList<>();
        method_7851((class_1799) stack, (class_9635) context, lines, (class_1836) tooltipFlag);
        tooltipComponents.addAll(lines);
    }

    /** Item.Settings */
    public static class class_1793 extends Item.Properties {
    }

    /** Item.TooltipContext */
    public interface class_9635 extends Item.TooltipContext {
    }
}

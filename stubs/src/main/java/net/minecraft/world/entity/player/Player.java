// Stand-in for Minecraft's Player: a name, a main and an off hand, and the chat it receives
// (printed and kept in chat).
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends class_1309 {
    public final List<Component> chat = new ArrayList<>();
    private final String name;
    private final ItemStack[] hands = {ItemStack.EMPTY, ItemStack.EMPTY};

    public Player(Level level, BlockPos position, String name) {
        super(level, position);
        this.name = name;
    }

    public String getScoreboardName() {
        return name;
    }

    public ItemStack getMainHandItem() {
        return getItemInHand(InteractionHand.MAIN_HAND);
    }

    public ItemStack getItemInHand(InteractionHand hand) {
        return hands[hand.ordinal()];
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        hands[hand.ordinal()] = stack;
    }

    public void sendSystemMessage(Component message) {
        chat.add(message);
        System.out.println("[chat] " + message.getString());
    }

    /** Shows the message in chat, or above the hotbar when overlay is set. */
    public void displayClientMessage(Component message, boolean overlay) {
        chat.add(message);
        System.out.println((overlay ? "[action bar] " : "[chat] ") + message.getString());
    }
}

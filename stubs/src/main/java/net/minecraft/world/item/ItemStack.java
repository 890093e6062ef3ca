// Stand-in for Minecraft's ItemStack: an item and a count. Every stack is made as a class_1799, so that it
// serves code in both name sets.
package net.minecraft.world.item;

import net.minecraft.class_1799;
import net.minecraft.core.Holder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.ItemLike;

public class ItemStack {
    private static final Item AIR = new Item(new Item.Properties());
    public static final ItemStack EMPTY = new class_1799(AIR, 0);

    private final Item item;
    private int count;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item.asItem();
        this.count = count;
    }

    public Item getItem() {
        return isEmpty() ? AIR : item;
    }

    public boolean is(Holder<Item> holder) {
        return getItem() == holder.value();
    }

    public boolean isEmpty() {
        return item == AIR || count <= 0;
    }

    public int getCount() {
        return count;
    }

    public void shrink(int amount) {
        count -= amount;
    }

    /** Uses up the amount (the stand-in's players play in survival mode). */
    public void consume(int amount, LivingEntity entity) {
        shrink(amount);
    }

    @Override
    public String toString() {
        return isEmpty() ? "nothing" : count + " x " + item;
    }
}

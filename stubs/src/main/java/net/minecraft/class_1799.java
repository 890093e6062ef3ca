// Stand-in for Minecraft's ItemStack under its Fabric intermediary name.
package net.minecraft;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class class_1799 extends ItemStack {
    public class_1799(ItemLike item) {
        super(item);
    }

    public class_1799(ItemLike item, int count) {
        super(item, count);
    }

    /** getItem */
    public Item method_7909() {
        return getItem();
    }

    /** decrementUnlessCreative */
    public void method_57008(int amount, class_1309 entity) {
        consume(amount, entity);
    }
}

// Stand-in for Minecraft's BuiltInRegistries under its Fabric intermediary name (Registries): holds the
// Mojang-typed registries that the Fabric code names.
package net.minecraft;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;

public final class class_7923 {
    /** ITEM */
    public static final Registry<Item> field_41178 = BuiltInRegistries.ITEM;
    /** ITEM_GROUP */
    public static final Registry<CreativeModeTab> field_44687 = BuiltInRegistries.CREATIVE_MODE_TAB;

    private class_7923() {
    }
}

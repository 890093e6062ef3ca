/*
 * Builds one creative-inventory tab with the Fabric item group builder and registers it under the
 * brendons_bottlecaps:cobblemon_utility_items id when this class is initialised. The tab uses a
 * gold cap icon, a translated title and a fixed list of nine bottle caps.
 */
package com.gmail.brendonlf.brendons_bottlecaps.Item;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class BottleCapTabs {
    /**
     * The icon supplier and the entries callback are lambdas, so the BottleCapItems fields are
     * read only when the game builds the tab, not when this class loads.
     */
    public static final class_1761 COBBLEMON_UTILITY_GROUP = class_2378.method_10230(
            class_7923.field_44687,
            class_2960.method_60655("brendons_bottlecaps", "cobblemon_utility_items"),
            FabricItemGroup.builder()
                    .method_47320(() -> new class_1799(BottleCapItems.GOLDENCAP))  // Tab icon
                    .method_47321(class_2561.method_43471("creativetab.brendons_bottlecaps.utility_items")) // Tab name
                    .method_47317((displayContext, entries) -> {
                        // Items shown in the tab
                        entries.method_45421(BottleCapItems.GOLDENCAP);
                        // Entries appear in call order, and a new cap item shows in this tab only
                        // if it gets its own add call here.
                        entries.method_45421(BottleCapItems.ATKSILVERCAP);
                        entries.method_45421(BottleCapItems.SPATKSILVERCAP);
                        entries.method_45421(BottleCapItems.SPDEFSILVERCAP);
                        entries.method_45421(BottleCapItems.SPEEDSILVERCAP);
                        entries.method_45421(BottleCapItems.DEFSILVERCAP);
                        entries.method_45421(BottleCapItems.HPSILVERCAP);
                        entries.method_45421(BottleCapItems.WOODENCAP);
                        entries.method_45421(BottleCapItems.VOIDCAP);
                    })
                    .method_47324()
    );

    /**
     * Java runs a static initialiser at most once per class loader, so repeated calls never
     * register the tab twice.
     */
    public static void registerItemTabs() {
        // Calling this loads the class, which registers the creative tab
    }
}

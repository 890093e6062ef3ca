/*
 * Builds and registers one item group under cobblemon_utility_fabric:cobblemon_utility_items, with
 * a GOLDENCAP stack as its icon and a translated title key. Its entry lambda lists all seventeen
 * UtilityItems fields in a fixed order, bottle caps first. Registration runs in the static
 * initializer, the first time the class loads. registerItemTabs has an empty body, so calling it
 * only triggers that load.
 */
package com.gmail.brendonlf.cobblemon_utility_fabric.Item;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class UtilityTabs {
    /**
     * The icon supplier and the entry lambda read UtilityItems only when they are invoked, not
     * when this field is initialized.
     */
    public static final class_1761 COBBLEMON_UTILITY_GROUP = class_2378.method_10230(class_7923.field_44687,
            class_2960.method_60655("cobblemon_utility_fabric", "cobblemon_utility_items"),
            FabricItemGroup.builder().method_47320(() -> new class_1799(UtilityItems.GOLDENCAP))
                    .method_47321(class_2561.method_43471("creativetab.cobblemon_utility.utility_items"))
                    .method_47317((displayContext, entries) -> {
                        // Entries appear in this order, which differs from UtilityItems
                        // registration order; for example VOIDFEATHER is registered second but
                        // listed thirteenth here.
                        entries.method_45421(UtilityItems.GOLDENCAP);
                        entries.method_45421(UtilityItems.ATKSILVERCAP);
                        entries.method_45421(UtilityItems.SPATKSILVERCAP);
                        entries.method_45421(UtilityItems.SPDEFSILVERCAP);
                        entries.method_45421(UtilityItems.SPEEDSILVERCAP);
                        entries.method_45421(UtilityItems.DEFSILVERCAP);
                        entries.method_45421(UtilityItems.HPSILVERCAP);
                        entries.method_45421(UtilityItems.WOODENCAP);
                        entries.method_45421(UtilityItems.VOIDCAP);
                        entries.method_45421(UtilityItems.SHINYCARD);
                        entries.method_45421(UtilityItems.BALLSYNCHRONIZER);
                        entries.method_45421(UtilityItems.TRANSMUTATIONORB);
                        entries.method_45421(UtilityItems.VOIDFEATHER);
                        entries.method_45421(UtilityItems.COMMONCANDY);
                        entries.method_45421(UtilityItems.POKETREAT);
                        entries.method_45421(UtilityItems.STALEPOKETREAT);
                        entries.method_45421(UtilityItems.DEVOLUTIONRELIC);
                    }).method_47324());
    public static void registerItemTabs()
    {

    }
}

/*
 * Registers one creative item group under the "cobblemon_utility" namespace as a static field
 * initializer, giving it the golden cap as its icon, a translated title and a lambda that adds the
 * mod's items. The icon supplier and the entries lambda both read UtilityItems fields, so those
 * items have to exist by the time either runs.
 */
package com.gmail.brendonlf.cobblemon_utility.Item;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class UtilityTabs {

    /**
     * The icon comes from a supplier, so the GOLDENCAP stack is made when that supplier is called,
     * not when this field is set.
     */
    public static final class_1761 COBBLEMON_UTILITY_GROUP = class_2378.method_10230(class_7923.field_44687, class_2960.method_60655("cobblemon_utility", "cobblemon_utility_items"), FabricItemGroup.builder().method_47320(() -> new class_1799(UtilityItems.GOLDENCAP)).method_47321(class_2561.method_43471("creativetab.cobblemon_utility.utility_items")).method_47317((displayContext, entries) -> {

        // The order of these calls sets the order in which entries are added. It differs from
        // registerModItems: for example, SHINYCARD comes after the wooden and void caps here.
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
        entries.method_45421(UtilityItems.MASTERCANDY);

        entries.method_45421(UtilityItems.POKETREAT);
        entries.method_45421(UtilityItems.STALEPOKETREAT);

        entries.method_45421(UtilityItems.DEVOLUTIONRELIC);
        entries.method_45421(UtilityItems.COBBLEMAX);
        entries.method_45421(UtilityItems.COBBLEMIN);

        entries.method_45421(UtilityItems.ATKOBSIDIANCAP);
        entries.method_45421(UtilityItems.SPATKOBSIDIANCAP);
        // DEFOBSIDIANCAP is added before SPDEFOBSIDIANCAP, the reverse of their field and
        // registration order.
        entries.method_45421(UtilityItems.DEFOBSIDIANCAP);
        entries.method_45421(UtilityItems.SPDEFOBSIDIANCAP);
        entries.method_45421(UtilityItems.SPEEDOBSIDIANCAP);
        entries.method_45421(UtilityItems.HPOBSIDIANCAP);
    }).method_47324());

    // Calling this loads the class, which registers the item group above.
    public static void registerItemTabs() {

    }
}

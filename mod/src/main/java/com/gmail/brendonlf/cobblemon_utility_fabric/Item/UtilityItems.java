/*
 * Holds one shared instance of each of seventeen mod items as static finals and registers them
 * under the cobblemon_utility_fabric namespace. The instances are built when the class first
 * loads, while registration happens only when registerModItems runs. The item handlers shown
 * compare their stack's item against these fields, so the registered object must be the same
 * instance held here. Each item is built with its own fresh class_1792.class_1793 object and no
 * further settings.
 */
package com.gmail.brendonlf.cobblemon_utility_fabric.Item;

import com.gmail.brendonlf.cobblemon_utility_fabric.UtilityMod;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class UtilityItems {
    public static final class_1792 GOLDENCAP = new GoldenBottleCapItem(new class_1792.class_1793());
    public static final class_1792 VOIDFEATHER = new VoidFeatherItem(new class_1792.class_1793());

    public static final class_1792 SHINYCARD = new ShinyCardItem(new class_1792.class_1793());

    public static final class_1792 ATKSILVERCAP = new AtkSilverBottleCapItem(new class_1792.class_1793());
    public static final class_1792 SPATKSILVERCAP = new SpAtkSilverBottleCapItem(new class_1792.class_1793());

    public static final class_1792 SPDEFSILVERCAP = new SpDefSilverBottleCapItem(new class_1792.class_1793());
    public static final class_1792 SPEEDSILVERCAP = new SpeedSilverBottleCapItem(new class_1792.class_1793());

    public static final class_1792 DEFSILVERCAP = new DefSilverBottleCapItem(new class_1792.class_1793());
    public static final class_1792 HPSILVERCAP = new HpSilverBottleCapItem(new class_1792.class_1793());

    public static final class_1792 WOODENCAP = new WoodenBottleCapItem(new class_1792.class_1793());
    public static final class_1792 VOIDCAP = new VoidBottleCapItem(new class_1792.class_1793());

    public static final class_1792 BALLSYNCHRONIZER = new BallSynchronizerItem(new class_1792.class_1793());
    public static final class_1792 TRANSMUTATIONORB = new TransmutationOrbItem(new class_1792.class_1793());

    public static final class_1792 COMMONCANDY = new CommonCandyItem(new class_1792.class_1793());
    public static final class_1792 POKETREAT = new PokeTreatItem(new class_1792.class_1793());
    public static final class_1792 STALEPOKETREAT = new StalePokeTreatItem(new class_1792.class_1793());

    public static final class_1792 DEVOLUTIONRELIC = new DevolutionRelicItem(new class_1792.class_1793());

    /**
     * Registers item in class_7923.field_41178 under the identifier cobblemon_utility_fabric:name
     * and passes back what method_10230 returns; registerModItems ignores that value.
     */
    public static class_1792 registerItem(String name, class_1792 item)
    {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("cobblemon_utility_fabric", name), item);
    }
    /**
     * Registers every field once, each under its own lowercase name. A field missing from this
     * list would still be constructed but never registered.
     */
    public static void registerModItems()
    {
        UtilityMod.LOGGER.info("Registering Mod Items");
        registerItem("goldencap", GOLDENCAP);
        registerItem("voidfeather", VOIDFEATHER);
        registerItem("shinycard", SHINYCARD);
        registerItem("atksilvercap", ATKSILVERCAP);
        registerItem("spatksilvercap", SPATKSILVERCAP);
        registerItem("spdefsilvercap", SPDEFSILVERCAP);
        registerItem("speedsilvercap", SPEEDSILVERCAP);
        registerItem("defsilvercap", DEFSILVERCAP);
        registerItem("hpsilvercap", HPSILVERCAP);
        registerItem("woodencap", WOODENCAP);
        registerItem("voidcap", VOIDCAP);
        registerItem("ballsynchronizer", BALLSYNCHRONIZER);
        registerItem("transmutationorb", TRANSMUTATIONORB);
        registerItem("commoncandy", COMMONCANDY);
        registerItem("poketreat", POKETREAT);
        registerItem("stalepoketreat", STALEPOKETREAT);
        registerItem("devolutionrelic", DEVOLUTIONRELIC);
    }
}

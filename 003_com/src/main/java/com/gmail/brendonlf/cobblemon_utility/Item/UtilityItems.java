/*
 * Holds one shared instance of every item in the mod as a static final field and, when
 * registerModItems runs, adds each to the registry passed to class_2378.method_10230 under the
 * "cobblemon_utility" namespace. The fields are built when the class first loads, so they exist
 * before registration, which happens only through registerModItems. Item classes such as
 * SpeedSilverBottleCapItem check the used stack against these fields, and UtilityTabs lists them,
 * so each field has to be the same instance that gets registered.
 */
package com.gmail.brendonlf.cobblemon_utility.Item;

import com.gmail.brendonlf.cobblemon_utility.UtilityMod;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class UtilityItems {

    /**
     * Each item gets its own fresh class_1793 settings object, with nothing chained onto it.
     */
    public static final class_1792 GOLDENCAP = new GoldenBottleCapItem(new class_1792.class_1793());
    public static final class_1792 VOIDFEATHER = new VoidFeatherItem(new class_1792.class_1793());
    public static final class_1792 SHINYCARD = new ShinyCardItem(new class_1792.class_1793());

    /**
     * SpDefSilverBottleCapItem and SpeedSilverBottleCapItem set their stat's hyper-trained IV to
     * IVs.MAX_VALUE.
     */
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
    public static final class_1792 MASTERCANDY = new MasterCandyItem(new class_1792.class_1793());

    public static final class_1792 POKETREAT = new PokeTreatItem(new class_1792.class_1793());
    public static final class_1792 STALEPOKETREAT = new StalePokeTreatItem(new class_1792.class_1793());

    public static final class_1792 DEVOLUTIONRELIC = new DevolutionRelicItem(new class_1792.class_1793());
    public static final class_1792 COBBLEMAX = new CobblemaxItem(new class_1792.class_1793());
    public static final class_1792 COBBLEMIN = new CobbleminItem(new class_1792.class_1793());

    /**
     * SpeedObsidianBottleCapItem goes the other way, hyper-training Speed down to 0 instead.
     */
    public static final class_1792 ATKOBSIDIANCAP = new AtkObsidianBottleCapItem(new class_1792.class_1793());
    public static final class_1792 SPATKOBSIDIANCAP = new SpAtkObsidianBottleCapItem(new class_1792.class_1793());
    public static final class_1792 SPDEFOBSIDIANCAP = new SpDefObsidianBottleCapItem(new class_1792.class_1793());
    public static final class_1792 SPEEDOBSIDIANCAP = new SpeedObsidianBottleCapItem(new class_1792.class_1793());
    public static final class_1792 DEFOBSIDIANCAP = new DefObsidianBottleCapItem(new class_1792.class_1793());
    public static final class_1792 HPOBSIDIANCAP = new HpObsidianBottleCapItem(new class_1792.class_1793());


    /**
     * Builds the id from the fixed "cobblemon_utility" namespace and the given path, registers the
     * item into class_7923.field_41178, and returns whatever method_10230 returns.
     */
    public static class_1792 registerItem(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("cobblemon_utility", name), item);
    }

    /**
     * Logs once, then passes every field above to registerItem exactly once. The path names match
     * the suffixes of the tooltip keys used in the item classes, e.g. "speedsilvercap" and
     * "tooltip.cobblemon_utility.speedsilvercap".
     */
    public static void registerModItems() {
        UtilityMod.LOGGER.info("Registering Mod Items");

        registerItem("goldencap",GOLDENCAP);
        registerItem("voidfeather",VOIDFEATHER);
        registerItem("shinycard",SHINYCARD);

        registerItem("atksilvercap",ATKSILVERCAP);
        registerItem("spatksilvercap",SPATKSILVERCAP);
        registerItem("spdefsilvercap",SPDEFSILVERCAP);
        registerItem("speedsilvercap",SPEEDSILVERCAP);
        registerItem("defsilvercap",DEFSILVERCAP);
        registerItem("hpsilvercap",HPSILVERCAP);

        registerItem("woodencap",WOODENCAP);
        registerItem("voidcap",VOIDCAP);
        registerItem("ballsynchronizer",BALLSYNCHRONIZER);
        registerItem("transmutationorb",TRANSMUTATIONORB);

        registerItem("commoncandy",COMMONCANDY);
        registerItem("mastercandy",MASTERCANDY);

        registerItem("poketreat",POKETREAT);
        registerItem("stalepoketreat",STALEPOKETREAT);

        registerItem("devolutionrelic",DEVOLUTIONRELIC);
        registerItem("cobblemax",COBBLEMAX);
        registerItem("cobblemin",COBBLEMIN);

        // The obsidian caps are registered in field order here, while UtilityTabs adds
        // DEFOBSIDIANCAP before SPDEFOBSIDIANCAP.
        registerItem("atkobsidiancap",ATKOBSIDIANCAP);
        registerItem("spatkobsidiancap",SPATKOBSIDIANCAP);
        registerItem("spdefobsidiancap",SPDEFOBSIDIANCAP);
        registerItem("speedobsidiancap",SPEEDOBSIDIANCAP);
        registerItem("defobsidiancap",DEFOBSIDIANCAP);
        registerItem("hpobsidiancap",HPOBSIDIANCAP);
    }
}

/*
 * Builds one instance of each mod item as a static final field and registers each under an id in
 * the cobblemon_utility namespace. The language runs class initialization before the first static
 * method call, so every field is already constructed when registerModItems starts. Use handlers
 * such as those in SpeedSilverBottleCapItem, VoidBottleCapItem and VoidFeatherItem compare the
 * held stack's item against these fields, which ties their gameplay checks to the objects
 * registered here.
 */
package com.gmail.brendonlf.cobblemon_utility.Item;

import com.gmail.brendonlf.cobblemon_utility.UtilityMod;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * Holds the single shared instance of every item in the mod. The cap classes compare the used stack's
 * item against these fields, so the object registered must be this same instance.
 */
public class UtilityItems {
    // Utility Mod Items
    public static final class_1792 GOLDENCAP = new GoldenBottleCapItem(new class_1792.class_1793());
    /**
     * Every item is created with its own fresh class_1793 and no setting is changed on it here, so
     * each starts with the default settings.
     */
    public static final class_1792 VOIDFEATHER = new VoidFeatherItem(new class_1792.class_1793());
    public static final class_1792 SHINYCARD = new ShinyCardItem(new class_1792.class_1793());
    public static final class_1792 ATKSILVERCAP = new AtkSilverBottleCapItem(new class_1792.class_1793());
    public static final class_1792 SPATKSILVERCAP = new SpAtkSilverBottleCapItem(new class_1792.class_1793());
    public static final class_1792 SPDEFSILVERCAP = new SpDefSilverBottleCapItem(new class_1792.class_1793());
    /**
     * SpeedSilverBottleCapItem only acts when the stack's item equals this field. If the field
     * held a different instance from the one registered, every real stack would fail that test and
     * fall through to the superclass handler.
     */
    public static final class_1792 SPEEDSILVERCAP = new SpeedSilverBottleCapItem(new class_1792.class_1793());
    public static final class_1792 DEFSILVERCAP = new DefSilverBottleCapItem(new class_1792.class_1793());
    public static final class_1792 HPSILVERCAP = new HpSilverBottleCapItem(new class_1792.class_1793());
    public static final class_1792 WOODENCAP = new WoodenBottleCapItem(new class_1792.class_1793());
    /**
     * VoidBottleCapItem tests against this field before resetting the six hyper-trained IVs, so
     * this instance is the one that must reach the registry.
     */
    public static final class_1792 VOIDCAP = new VoidBottleCapItem(new class_1792.class_1793());
    public static final class_1792 BALLSYNCHRONIZER = new BallSynchronizerItem(new class_1792.class_1793());
    /**
     * TransmutationOrbItem checks this field before it swaps gender. A mismatch would leave the
     * orb with only the default interaction.
     */
    public static final class_1792 TRANSMUTATIONORB = new TransmutationOrbItem(new class_1792.class_1793());
    public static final class_1792 COMMONCANDY = new CommonCandyItem(new class_1792.class_1793());
    public static final class_1792 MASTERCANDY = new MasterCandyItem(new class_1792.class_1793());
    public static final class_1792 POKETREAT = new PokeTreatItem(new class_1792.class_1793());
    /**
     * StalePokeTreatItem gates its friendship decrease on this field in the same way.
     */
    public static final class_1792 STALEPOKETREAT = new StalePokeTreatItem(new class_1792.class_1793());
    public static final class_1792 DEVOLUTIONRELIC = new DevolutionRelicItem(new class_1792.class_1793());
    public static final class_1792 COBBLEMAX = new CobblemaxItem(new class_1792.class_1793());
    public static final class_1792 COBBLEMIN = new CobbleminItem(new class_1792.class_1793());
    public static final class_1792 ATKOBSIDIANCAP = new AtkObsidianBottleCapItem(new class_1792.class_1793());
    public static final class_1792 SPATKOBSIDIANCAP = new SpAtkObsidianBottleCapItem(new class_1792.class_1793());
    public static final class_1792 SPDEFOBSIDIANCAP = new SpDefObsidianBottleCapItem(new class_1792.class_1793());
    public static final class_1792 SPEEDOBSIDIANCAP = new SpeedObsidianBottleCapItem(new class_1792.class_1793());
    public static final class_1792 DEFOBSIDIANCAP = new DefObsidianBottleCapItem(new class_1792.class_1793());
    public static final class_1792 HPOBSIDIANCAP = new HpObsidianBottleCapItem(new class_1792.class_1793());
    public static final class_1792 SHININGATKSILVERCAP = new ShiningAtkSilverBottleCapItem(new class_1792.class_1793());
    public static final class_1792 SHININGSPATKSILVERCAP = new ShiningSpAtkSilverBottleCapItem(new class_1792.class_1793());
    public static final class_1792 SHININGSPDEFSILVERCAP = new ShiningSpDefSilverBottleCapItem(new class_1792.class_1793());
    public static final class_1792 SHININGSPEEDSILVERCAP = new ShiningSpeedSilverBottleCapItem(new class_1792.class_1793());
    public static final class_1792 SHININGDEFSILVERCAP = new ShiningDefSilverBottleCapItem(new class_1792.class_1793());
    public static final class_1792 SHININGHPSILVERCAP = new ShiningHPSilverBottleCapItem(new class_1792.class_1793());
    public static final class_1792 RIDERSRELIC = new RidersRelicItem(new class_1792.class_1793());
    public static final class_1792 ATKVOIDCAP = new AtkVoidBottleCapItem(new class_1792.class_1793());
    public static final class_1792 SPATKVOIDCAP = new SpAtkVoidBottleCapItem(new class_1792.class_1793());
    public static final class_1792 SPDEFVOIDCAP = new SpDefVoidBottleCapItem(new class_1792.class_1793());
    /**
     * SpeedVoidBottleCapItem compares against this field before zeroing both Speed IV values.
     */
    public static final class_1792 SPEEDVOIDCAP = new SpeedVoidBottleCapItem(new class_1792.class_1793());
    public static final class_1792 DEFVOIDCAP = new DefVoidBottleCapItem(new class_1792.class_1793());
    public static final class_1792 HPVOIDCAP = new HpVoidBottleCapItem(new class_1792.class_1793());

    /**
     * Registers the item in the item registry under the "cobblemon_utility" namespace and returns
     * that same item. For example, "spdefobsidiancap" becomes cobblemon_utility:spdefobsidiancap,
     * whose path also matches the tooltip key suffix that item uses.
     */
    public static class_1792 registerItem (String name, class_1792 item) {
        // method_60655 joins the namespace and the name into one identifier. Every name passed
        // below uses only lowercase letters, which fits identifier path rules. registerModItems
        // ignores the returned reference because the fields already hold the same objects.
        return class_2378.method_10230 (class_7923.field_41178, class_2960.method_60655("cobblemon_utility", name), item);
    }

    /**
     * Must run once during mod initialization, before the item registry is frozen. Every field
     * above needs a line here with a unique name, or that item stays unregistered while still
     * being referenced by the cap checks.
     */
    public static void registerModItems() {
        // The log line is written before any registration, so it appears even if a later
        // registerItem call throws partway through the list.
        UtilityMod.LOGGER.info("Registering Mod Items");

        // Utility Mod Items
        registerItem ("goldencap", GOLDENCAP);
        // Each id is the field name in lowercase; for example, VOIDFEATHER becomes voidfeather.
        // Keeping that pattern makes a missing or misspelled line easy to spot against the field
        // list.
        registerItem ("voidfeather", VOIDFEATHER);
        registerItem ("shinycard", SHINYCARD);
        registerItem ("atksilvercap", ATKSILVERCAP);
        registerItem ("spatksilvercap", SPATKSILVERCAP);
        registerItem ("spdefsilvercap", SPDEFSILVERCAP);
        // The tooltip key tooltip.cobblemon_utility.speedsilvercap is a string literal inside
        // SpeedSilverBottleCapItem. Renaming this id leaves that key unchanged, so both must be
        // edited together.
        registerItem ("speedsilvercap", SPEEDSILVERCAP);
        registerItem ("defsilvercap", DEFSILVERCAP);
        registerItem ("hpsilvercap", HPSILVERCAP);
        registerItem ("woodencap", WOODENCAP);
        registerItem ("voidcap", VOIDCAP);
        registerItem ("ballsynchronizer", BALLSYNCHRONIZER);
        // The orb and the stale treat handlers do their server-side check inside the entry
        // condition, unlike the caps. The registration here is identical for both styles.
        registerItem ("transmutationorb", TRANSMUTATIONORB);
        registerItem ("commoncandy", COMMONCANDY);
        registerItem ("mastercandy", MASTERCANDY);
        registerItem ("poketreat", POKETREAT);
        registerItem ("stalepoketreat", STALEPOKETREAT);
        registerItem ("devolutionrelic", DEVOLUTIONRELIC);
        registerItem ("cobblemax", COBBLEMAX);
        registerItem ("cobblemin", COBBLEMIN);
        registerItem ("atkobsidiancap", ATKOBSIDIANCAP);
        registerItem ("spatkobsidiancap", SPATKOBSIDIANCAP);
        registerItem ("spdefobsidiancap", SPDEFOBSIDIANCAP);
        registerItem ("speedobsidiancap", SPEEDOBSIDIANCAP);
        registerItem ("defobsidiancap", DEFOBSIDIANCAP);
        registerItem ("hpobsidiancap", HPOBSIDIANCAP);
        registerItem ("shiningatksilvercap", SHININGATKSILVERCAP);
        registerItem ("shiningspatksilvercap", SHININGSPATKSILVERCAP);
        registerItem ("shiningspdefsilvercap", SHININGSPDEFSILVERCAP);
        registerItem ("shiningspeedsilvercap", SHININGSPEEDSILVERCAP);
        registerItem ("shiningdefsilvercap", SHININGDEFSILVERCAP);
        registerItem ("shininghpsilvercap", SHININGHPSILVERCAP);
        registerItem ("ridersrelic", RIDERSRELIC);
        // Registration order differs from field order here. Order does not change which id maps to
        // which item, but each name must appear only once.
        registerItem ("atkvoidcap", ATKVOIDCAP);
        // DEFVOIDCAP is registered before SPATKVOIDCAP even though its field comes later. Each id
        // is still paired with its own field, so nothing depends on this order.
        registerItem ("defvoidcap", DEFVOIDCAP);
        registerItem ("spatkvoidcap", SPATKVOIDCAP);
        registerItem ("spdefvoidcap", SPDEFVOIDCAP);
        registerItem ("hpvoidcap", HPVOIDCAP);
        // The last call registers speedvoidcap, which completes the six void caps. A new item
        // added at the bottom of the field list also needs its own call here.
        registerItem ("speedvoidcap", SPEEDVOIDCAP);
    }
}

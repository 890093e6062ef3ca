/*
 * Declares the item registry for the "cobblemon_utility" namespace and holds one deferred entry
 * per item, each pairing a registry name with a supplier that builds the item object. The
 * suppliers do not run when the class loads. They run only after register has attached the
 * registry to the mod event bus and the item registry event fires. The item classes compare the
 * stack in hand against these same entries (VoidFeatherItem checks UtilityItems.VOIDFEATHER, for
 * example), so an item acts only on a stack of the item its own entry built.
 */
package com.gmail.brendonlf.cobblemon_utility_neoforge.Item;

import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class UtilityItems {
    /**
     * The namespace becomes the first half of every id below, so "goldencap" is known in game as
     * cobblemon_utility:goldencap, and item models, textures and other resources are looked up
     * under that id.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("cobblemon_utility");

    /**
     * Each supplier makes a fresh Item.Properties with default settings, so stack size and the
     * other properties stay at the vanilla defaults unless the item class changes them. Registry
     * names must be unique lowercase paths, and registering the same name twice in this register
     * fails as soon as the class initialises.
     */
    public static final DeferredItem<Item> GOLDENCAP = ITEMS.register("goldencap",
            () -> new GoldenBottleCapItem(new Item.Properties()));
    /**
     * Six stat-named silver caps follow, one each for attack, special attack, defence, special
     * defence, speed and HP. The shining, obsidian and void groups below repeat the same six stat
     * names, each with its own classes.
     */
    public static final DeferredItem<Item> ATKSILVERCAP = ITEMS.register("atksilvercap",
            () -> new AtkSilverBottleCapItem(new Item.Properties()));
    public static final DeferredItem<Item> SPATKSILVERCAP = ITEMS.register("spatksilvercap",
            () -> new SpAtkSilverBottleCapItem(new Item.Properties()));
    public static final DeferredItem<Item> DEFSILVERCAP = ITEMS.register("defsilvercap",
            () -> new DefSilverBottleCapItem(new Item.Properties()));
    public static final DeferredItem<Item> SPDEFSILVERCAP = ITEMS.register("spdefsilvercap",
            () -> new SpDefSilverBottleCapItem(new Item.Properties()));
    public static final DeferredItem<Item> SPEEDSILVERCAP = ITEMS.register("speedsilvercap",
            () -> new SpeedSilverBottleCapItem(new Item.Properties()));
    public static final DeferredItem<Item> HPSILVERCAP = ITEMS.register("hpsilvercap",
            () -> new HpSilverBottleCapItem(new Item.Properties()));
    /**
     * The shining caps are separate entries with their own ids and classes, not variants of the
     * silver entries above, so a stack of one never passes another's item.is check.
     */
    public static final DeferredItem<Item> SHININGATKSILVERCAP = ITEMS.register("shiningatksilvercap",
            () -> new ShiningAtkSilverBottleCapItem(new Item.Properties()));
    public static final DeferredItem<Item> SHININGDEFSILVERCAP = ITEMS.register("shiningdefsilvercap",
            () -> new ShiningDefSilverBottleCapItem(new Item.Properties()));
    public static final DeferredItem<Item> SHININGHPSILVERCAP = ITEMS.register("shininghpsilvercap",
            () -> new ShiningHPSilverBottleCapItem(new Item.Properties()));
    public static final DeferredItem<Item> SHININGSPATKSILVERCAP = ITEMS.register("shiningspatksilvercap",
            () -> new ShiningSpAtkSilverBottleCapItem(new Item.Properties()));
    public static final DeferredItem<Item> SHININGSPDEFSILVERCAP = ITEMS.register("shiningspdefsilvercap",
            () -> new ShiningSpDefSilverBottleCapItem(new Item.Properties()));
    public static final DeferredItem<Item> SHININGSPEEDSILVERCAP = ITEMS.register("shiningspeedsilvercap",
            () -> new ShiningSpeedSilverBottleCapItem(new Item.Properties()));
    public static final DeferredItem<Item> ATKOBSIDIANCAP = ITEMS.register("atkobsidiancap",
            () -> new AtkObsidianBottleCapItem(new Item.Properties()));
    public static final DeferredItem<Item> SPATKOBSIDIANCAP = ITEMS.register("spatkobsidiancap",
            () -> new SpAtkObsidianBottleCapItem(new Item.Properties()));
    public static final DeferredItem<Item> DEFOBSIDIANCAP = ITEMS.register("defobsidiancap",
            () -> new DefObsidianBottleCapItem(new Item.Properties()));
    public static final DeferredItem<Item> SPDEFOBSIDIANCAP = ITEMS.register("spdefobsidiancap",
            () -> new SpDefObsidianBottleCapItem(new Item.Properties()));
    public static final DeferredItem<Item> SPEEDOBSIDIANCAP = ITEMS.register("speedobsidiancap",
            () -> new SpeedObsidianBottleCapItem(new Item.Properties()));
    public static final DeferredItem<Item> HPOBSIDIANCAP = ITEMS.register("hpobsidiancap",
            () -> new HpObsidianBottleCapItem(new Item.Properties()));
    /**
     * These entries are not tied to one stat, and each class carries its own behaviour:
     * WoodenBottleCapItem rerolls every IV, for instance, and VoidFeatherItem zeroes every EV.
     */
    public static final DeferredItem<Item> WOODENCAP = ITEMS.register("woodencap",
            () -> new WoodenBottleCapItem(new Item.Properties()));
    public static final DeferredItem<Item> VOIDCAP = ITEMS.register("voidcap",
            () -> new VoidBottleCapItem(new Item.Properties()));
    public static final DeferredItem<Item> SHINYCARD = ITEMS.register("shinycard",
            () -> new ShinyCardItem(new Item.Properties()));
    public static final DeferredItem<Item> BALLSYNCHRONIZER = ITEMS.register("ballsynchronizer",
            () -> new BallSynchronizerItem(new Item.Properties()));
    public static final DeferredItem<Item> TRANSMUTATIONORB = ITEMS.register("transmutationorb",
            () -> new TransmutationOrbItem(new Item.Properties()));
    public static final DeferredItem<Item> VOIDFEATHER = ITEMS.register("voidfeather",
            () -> new VoidFeatherItem(new Item.Properties()));
    public static final DeferredItem<Item> COMMONCANDY = ITEMS.register("commoncandy",
            () -> new CommonCandyItem(new Item.Properties()));
    public static final DeferredItem<Item> POKETREAT = ITEMS.register("poketreat",
            () -> new PokeTreatItem(new Item.Properties()));
    public static final DeferredItem<Item> STALEPOKETREAT = ITEMS.register("stalepoketreat",
            () -> new StalePokeTreatItem(new Item.Properties()));
    public static final DeferredItem<Item> DEVOLUTIONRELIC = ITEMS.register("devolutionrelic",
            () -> new DevolutionRelicItem(new Item.Properties()));
    public static final DeferredItem<Item> MASTERCANDY = ITEMS.register("mastercandy",
            () -> new MasterCandyItem(new Item.Properties()));
    public static final DeferredItem<Item> COBBLEMAX = ITEMS.register("cobblemax",
            () -> new CobblemaxItem(new Item.Properties()));
    public static final DeferredItem<Item> COBBLEMIN = ITEMS.register("cobblemin",
            () -> new CobbleminItem(new Item.Properties()));
    public static final DeferredItem<Item> RIDERSRELIC = ITEMS.register("ridersrelic",
            () -> new RidersRelicItem(new Item.Properties()));


    /**
     * The stat-named void caps are distinct from VOIDCAP above, with their own ids and classes.
     */
    public static final DeferredItem<Item> ATKVOIDCAP = ITEMS.register("atkvoidcap",
            () -> new AtkVoidBottleCapItem(new Item.Properties()));
    public static final DeferredItem<Item> SPATKVOIDCAP = ITEMS.register("spatkvoidcap",
            () -> new SpAtkVoidBottleCapItem(new Item.Properties()));
    public static final DeferredItem<Item> DEFVOIDCAP = ITEMS.register("defvoidcap",
            () -> new DefVoidBottleCapItem(new Item.Properties()));
    public static final DeferredItem<Item> SPDEFVOIDCAP = ITEMS.register("spdefvoidcap",
            () -> new SpDefVoidBottleCapItem(new Item.Properties()));
    public static final DeferredItem<Item> SPEEDVOIDCAP = ITEMS.register("speedvoidcap",
            () -> new SpeedVoidBottleCapItem(new Item.Properties()));
    public static final DeferredItem<Item> HPVOIDCAP = ITEMS.register("hpvoidcap",
            () -> new HpVoidBottleCapItem(new Item.Properties()));

    /**
     * This has to be called once while the mod is being constructed, with the mod event bus. Until
     * it is, none of the DeferredItem fields resolve to an item, and attaching the same register
     * to a second bus throws.
     */
    public static void register(IEventBus eventBus){
        ITEMS.register(eventBus);
    }
}

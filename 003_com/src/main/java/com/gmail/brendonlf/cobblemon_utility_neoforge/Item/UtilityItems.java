/*
 * Declares the mod's items in one deferred register under the cobblemon_utility namespace, so a
 * name such as goldencap becomes the id cobblemon_utility:goldencap. The fields are holders, not
 * items: each supplier builds its item with default properties only when the register fires. The
 * cap classes compare the used stack against these holders with ItemStack.is. register must be
 * handed the mod event bus during mod construction, before item registration runs, and calling get
 * on a holder before then has no item to return.
 */
package com.gmail.brendonlf.cobblemon_utility_neoforge.Item;

import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class UtilityItems {
    /**
     * The creative tab register uses the same namespace string, so tab and items sit under one mod
     * id.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("cobblemon_utility");

    /**
     * Each cap has its own class, and the stat a silver or obsidian cap acts on is fixed inside
     * that class. The shown cap classes reuse the registry name in their tooltip key, for example
     * tooltip.cobblemon_utility.voidcap for voidcap.
     */
    public static final DeferredItem<Item> GOLDENCAP = ITEMS.register("goldencap",
            () -> new GoldenBottleCapItem(new Item.Properties()));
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
     * The wooden and void caps act on all six hypertrained IVs at once, randomising or zeroing
     * them, instead of a single stat.
     */
    public static final DeferredItem<Item> WOODENCAP = ITEMS.register("woodencap",
            () -> new WoodenBottleCapItem(new Item.Properties()));
    public static final DeferredItem<Item> VOIDCAP = ITEMS.register("voidcap",
            () -> new VoidBottleCapItem(new Item.Properties()));
    /**
     * Names must be unique within the register, and DeferredRegister rejects a repeated name when
     * the field is initialised.
     */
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

    /**
     * Attaches the register to the mod event bus so the suppliers above run during item
     * registration. It must be called during mod construction.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}

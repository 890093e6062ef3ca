/*
 * Declares every item of the mod as a deferred entry in one item register under the mod's
 * namespace. Each entry pairs a registry name with a factory that builds the item from default
 * properties. The factory runs only once register has hooked the register to the mod event bus and
 * item registration fires. Other code, such as the creative tab, reads the public handles through
 * get() after that.
 */
package com.gmail.brendonlf.cobblemon_utility.Item;

import static com.gmail.brendonlf.cobblemon_utility.UtilityMod.MOD_ID;

import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
    public static final DeferredRegister.Items ITEMS=
            DeferredRegister.createItems(MOD_ID);

    /**
     * Handles are typed as Item rather than the specific subclass, so callers that need subclass
     * methods must cast.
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

    public static final DeferredItem<Item> WOODENCAP = ITEMS.register("woodencap",
            () -> new WoodenBottleCapItem(new Item.Properties()));

    public static final DeferredItem<Item> VOIDCAP = ITEMS.register("voidcap",
            () -> new VoidBottleCapItem(new Item.Properties()));

    public static final DeferredItem<Item> SHINYCARD = ITEMS.register("shinycard",
            () -> new ShinyCardItem(new Item.Properties()));

    /**
     * Registry names must be unique within this register, because a repeated name makes the
     * register call throw.
     */
    public static final DeferredItem<Item> BALLSYNCHRONIZER = ITEMS.register("ballsynchronizer",
            () -> new BallSynchronizerItem(new Item.Properties()));

    public static final DeferredItem<Item> TRANSMUTATIONORB = ITEMS.register("transmutationorb",
            () -> new TransmutationOrbItem(new Item.Properties()));

    public static final DeferredItem<Item> VOIDFEATHER = ITEMS.register("voidfeather",
            () -> new VoidFeatherItem(new Item.Properties()));
    /**
     * Must receive the mod event bus during setup; until then each handle above is unbound and
     * get() fails.
     */
    public static void register(IEventBus eventBus)
    {
        ITEMS.register(eventBus);
    }
}

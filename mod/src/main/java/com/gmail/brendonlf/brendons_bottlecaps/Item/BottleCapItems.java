/*
 * Declares the mod's nine bottle-cap items in a deferred item register keyed by
 * BottleCapMod.MOD_ID. Each constant holds a supplier that builds its item class only when the
 * register fires. The item classes and tabs hold these holders and read them at interaction or
 * display time. register must be handed the mod event bus during mod construction, as BottleCapMod
 * does, or none of the items are created.
 */
package com.gmail.brendonlf.brendons_bottlecaps.Item;

import com.gmail.brendonlf.brendons_bottlecaps.BottleCapMod;

import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BottleCapItems {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(BottleCapMod.MOD_ID);

    /**
     * The string becomes the item's registry path within the mod's namespace, so renaming it
     * changes the item's saved id.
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


    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}

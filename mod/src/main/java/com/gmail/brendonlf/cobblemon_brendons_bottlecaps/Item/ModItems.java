/*
 * Declares the seven cap items and links each registry name to the class that handles its use.
 * Entries are deferred: each supplier runs only after ITEMS is attached to the mod event bus and
 * the item registry fires. The static fields can be referenced early but not resolved before then.
 */
package com.gmail.brendonlf.cobblemon_brendons_bottlecaps.Item;

import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Holds the mod's items under the "brendonbottlecaps" namespace. Each cap class compares the
 * stack it is used with against these entries.
 */
public class ModItems {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("brendonbottlecaps");

    /**
     * Each entry is typed as a plain Item. The concrete class matters only for which
     * interactLivingEntity runs.
     */
    public static final DeferredItem<Item> GOLDENCAP = ITEMS.register("goldencap", () -> new GoldenBottleCapItem(new Item.Properties()));
    public static final DeferredItem<Item> ATKSILVERCAP = ITEMS.register("atksilvercap", () -> new AtkSilverBottleCapItem(new Item.Properties()));
    public static final DeferredItem<Item> SPATKSILVERCAP = ITEMS.register("spatksilvercap", () -> new SpAtkSilverBottleCapItem(new Item.Properties()));
    public static final DeferredItem<Item> DEFSILVERCAP = ITEMS.register("defsilvercap", () -> new DefSilverBottleCapItem(new Item.Properties()));
    public static final DeferredItem<Item> SPDEFSILVERCAP = ITEMS.register("spdefsilvercap", () -> new SpDefSilverBottleCapItem(new Item.Properties()));
    public static final DeferredItem<Item> SPEEDSILVERCAP = ITEMS.register("speedsilvercap", () -> new SpeedSilverBottleCapItem(new Item.Properties()));
    public static final DeferredItem<Item> HPSILVERCAP = ITEMS.register("hpsilvercap", () -> new HpSilverBottleCapItem(new Item.Properties()));

    /**
     * Must be called while the mod is being built, or none of these items is created and the
     * entries stay unbound.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}

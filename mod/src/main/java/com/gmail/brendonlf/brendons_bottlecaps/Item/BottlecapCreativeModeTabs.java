/*
 * Registers one custom creative tab that lists all nine bottle caps, alongside the vanilla-tab
 * entries that BottleCapMod adds. The tab is built lazily by the deferred register, and register
 * must receive the mod event bus for the tab to exist.
 */
package com.gmail.brendonlf.brendons_bottlecaps.Item;

import java.util.function.Supplier;

import com.gmail.brendonlf.brendons_bottlecaps.BottleCapMod;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BottlecapCreativeModeTabs {

    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TAB = DeferredRegister.create(Registries.CREATIVE_MODE_TAB,BottleCapMod.MOD_ID);

        /**
         * The icon is a supplier, so GOLDENCAP.get() runs only when the tab needs its icon, after
         * the items have been registered.
         */
        public static final Supplier<CreativeModeTab> CAP_ITEMS_TAB = CREATIVE_MODE_TAB.register("cap_items_tab", () -> CreativeModeTab.builder()
                .icon(()->new ItemStack(BottleCapItems.GOLDENCAP.get()))
                .title(Component.translatable("creativetab.example_bottlecaps.cap_items"))
                .displayItems((itemDisplayParameters, output) -> {
                    // The order of these accept calls is the order in which the caps appear in the
                    // tab.
                    output.accept(BottleCapItems.GOLDENCAP);
                    output.accept(BottleCapItems.ATKSILVERCAP);
                    output.accept(BottleCapItems.SPATKSILVERCAP);
                    output.accept(BottleCapItems.SPDEFSILVERCAP);
                    output.accept(BottleCapItems.SPEEDSILVERCAP);
                    output.accept(BottleCapItems.DEFSILVERCAP);
                    output.accept(BottleCapItems.HPSILVERCAP);
                    output.accept(BottleCapItems.WOODENCAP);
                    output.accept(BottleCapItems.VOIDCAP);
                })
                .build());

    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TAB.register(eventBus);
    }

}

/*
 * Registers one creative tab in the "brendonbottlecaps" namespace that shows all seven caps, with
 * the golden cap as its icon. The tab only exists once register has attached the deferred register
 * to the mod event bus.
 */
package com.gmail.brendonlf.cobblemon_brendons_bottlecaps.Item;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModCreativeModeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TAB =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "brendonbottlecaps");

    public static final Supplier<CreativeModeTab> CAP_ITEMS_TAB = CREATIVE_MODE_TAB.register("cap_items_tab", () -> CreativeModeTab.builder()
            .icon(() -> new ItemStack(ModItems.GOLDENCAP.get()))
            .title(Component.translatable("creativetab.brendonbottlecaps.cap_items"))
            .displayItems((itemDisplayParameters, output) -> {
                output.accept(ModItems.GOLDENCAP);
                output.accept(ModItems.ATKSILVERCAP);
                output.accept(ModItems.SPATKSILVERCAP);
                output.accept(ModItems.SPDEFSILVERCAP);
                output.accept(ModItems.SPEEDSILVERCAP);
                output.accept(ModItems.DEFSILVERCAP);
                output.accept(ModItems.HPSILVERCAP);
            })
            .build());

    /**
     * Call this during mod setup, before the registry events fire.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TAB.register(eventBus);
    }
}

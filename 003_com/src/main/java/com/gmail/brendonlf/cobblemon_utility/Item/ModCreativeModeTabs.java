/*
 * Defines one creative-mode tab for the mod and lists the mod's items in it. The tab is queued in
 * a deferred register and is built only after register has attached that register to the mod event
 * bus.
 */
package com.gmail.brendonlf.cobblemon_utility.Item;

import static com.gmail.brendonlf.cobblemon_utility.UtilityMod.MOD_ID;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModCreativeModeTabs {

    /**
     * Queues tab entries under the mod's namespace until register attaches this register to a bus.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TAB =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, MOD_ID);

    public static final Supplier<CreativeModeTab> CAP_ITEMS_TAB =
            CREATIVE_MODE_TAB.register("cap_items_tab", () -> CreativeModeTab.builder()
                    .icon(() -> new ItemStack(ModItems.GOLDENCAP.get()))
                    .title(Component.translatable("creativetab.cobblemon_utility.cap_items"))
                    .displayItems((itemDisplayParameters, output) ->{
                        // Items appear in the tab in the order of these accept calls, so a new
                        // item shows up only if a line is added here.
                        output.accept(ModItems.GOLDENCAP);
                        output.accept(ModItems.ATKSILVERCAP);
                        output.accept(ModItems.SPATKSILVERCAP);
                        output.accept(ModItems.SPDEFSILVERCAP);
                        output.accept(ModItems.SPEEDSILVERCAP);
                        output.accept(ModItems.DEFSILVERCAP);
                        output.accept(ModItems.HPSILVERCAP);
                        output.accept(ModItems.WOODENCAP);
                        output.accept(ModItems.VOIDCAP);
                        output.accept(ModItems.SHINYCARD);
                        output.accept(ModItems.BALLSYNCHRONIZER);
                        output.accept(ModItems.TRANSMUTATIONORB);
                        output.accept(ModItems.VOIDFEATHER);

                    }).build());

    /**
     * Needs the mod event bus; without this call the tab is never registered and CAP_ITEMS_TAB
     * cannot be resolved.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TAB.register(eventBus);
    }
}

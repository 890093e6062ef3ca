/*
 * Registers the mod's creative tab under the cobblemon_utility namespace and fills it with items
 * held in UtilityItems. The tab, its icon and its contents are built by suppliers, so the item
 * holders are only resolved when those run, after item registration. register must be handed the
 * mod event bus for the tab to exist.
 */
package com.gmail.brendonlf.cobblemon_utility_neoforge.Item;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class UtilityCreativeModeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TAB = DeferredRegister.create(Registries.CREATIVE_MODE_TAB,
            "cobblemon_utility");

    public static final Supplier<CreativeModeTab> CAP_ITEMS_TAB = CREATIVE_MODE_TAB.register("cap_items_tab", () -> CreativeModeTab.builder()
            .icon(() -> new ItemStack(UtilityItems.GOLDENCAP.get())).title(Component.translatable("creativetab.cobblemon_utility.utility_items"))
            .displayItems((pParameters, pOutput) -> {
                    // The order of these calls is the order items appear in the tab, which differs
                    // from registration order. An item added to UtilityItems appears here only if
                    // it is also accepted in this list.
                    pOutput.accept(UtilityItems.GOLDENCAP);
                    pOutput.accept(UtilityItems.ATKSILVERCAP);
                    pOutput.accept(UtilityItems.SPATKSILVERCAP);
                    pOutput.accept(UtilityItems.SPDEFSILVERCAP);
                    pOutput.accept(UtilityItems.SPEEDSILVERCAP);
                    pOutput.accept(UtilityItems.DEFSILVERCAP);
                    pOutput.accept(UtilityItems.HPSILVERCAP);
                    pOutput.accept(UtilityItems.WOODENCAP);
                    pOutput.accept(UtilityItems.VOIDCAP);
                    pOutput.accept(UtilityItems.SHINYCARD);
                    pOutput.accept(UtilityItems.BALLSYNCHRONIZER);
                    pOutput.accept(UtilityItems.TRANSMUTATIONORB);
                    pOutput.accept(UtilityItems.VOIDFEATHER);
                    pOutput.accept(UtilityItems.COMMONCANDY);
                    pOutput.accept(UtilityItems.MASTERCANDY);
                    pOutput.accept(UtilityItems.POKETREAT);
                    pOutput.accept(UtilityItems.STALEPOKETREAT);
                    pOutput.accept(UtilityItems.DEVOLUTIONRELIC);
                    pOutput.accept(UtilityItems.COBBLEMIN);
                    pOutput.accept(UtilityItems.COBBLEMAX);
                    pOutput.accept(UtilityItems.ATKOBSIDIANCAP);
                    pOutput.accept(UtilityItems.SPATKOBSIDIANCAP);
                    pOutput.accept(UtilityItems.DEFOBSIDIANCAP);
                    pOutput.accept(UtilityItems.SPDEFOBSIDIANCAP);
                    pOutput.accept(UtilityItems.SPEEDOBSIDIANCAP);
                    pOutput.accept(UtilityItems.HPOBSIDIANCAP);
            })
            .build());

    /**
     * Must run during mod construction, like UtilityItems.register, so the tab exists when
     * creative tabs are registered.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TAB.register(eventBus);
    }
}

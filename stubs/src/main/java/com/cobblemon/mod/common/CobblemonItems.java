// Stand-in for Cobblemon's item registry: registers its Poké Ball items, as Cobblemon does when it loads, so
// that a Pokémon can hold one.
package com.cobblemon.mod.common;

import com.cobblemon.mod.common.item.PokeBallItem;
import com.cobblemon.mod.common.pokeball.PokeBall;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public final class CobblemonItems {
    private CobblemonItems() {
    }

    public static void register() {
        for (String ball : new String[] { "poke_ball", "great_ball", "ultra_ball", "master_ball" }) {
            ResourceLocation id = ResourceLocation.fromNamespaceAndPath("cobblemon", ball);
            Registry.register(BuiltInRegistries.ITEM, id, new PokeBallItem(new PokeBall(id)));
        }
    }
}

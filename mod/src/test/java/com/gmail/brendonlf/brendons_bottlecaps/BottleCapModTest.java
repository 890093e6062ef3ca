/*
 * Runs the shared StartTest checks on BottleCapMod: nine caps under example_bottlecaps, two tabs
 * listing them in one order, the capUses table, and no tooltips. Passing false skips the cases on
 * others' and wild Pokémon.
 */
package com.gmail.brendonlf.brendons_bottlecaps;

import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import com.gmail.brendonlf.StartTest;

/** The NeoForge start of the bottle caps, brendons_bottlecaps.BottleCapMod: 9 caps, which use on any Pokémon. */
class BottleCapModTest extends StartTest {
    private static final String CAPS = "goldencap atksilvercap spatksilvercap spdefsilvercap speedsilvercap defsilvercap"
            + " hpsilvercap woodencap voidcap";

    BottleCapModTest() {
        super(BottleCapMod.class, "example_bottlecaps", List.of(CAPS.split(" ")), false);
    }

    @Override
    protected List<Tab> tabs() {
        // The vanilla tab's title and icon are null, so only its item order is compared.
        return List.of(new Tab("example_bottlecaps:cap_items_tab", "Bottle Caps", null, CAPS),
                new Tab("minecraft:tools_and_utilities", null, null, CAPS));
    }

    @Override
    protected Stream<Use> uses() {
        return capUses();
    }

    /** The caps have no tooltip. */
    @Override
    protected Map<String, String> tooltips() {
        // An empty map gives the tooltip test zero cases.
        return Map.of();
    }
}

package com.gmail.brendonlf.cobblemon_utility_neoforge;

import java.util.List;
import java.util.stream.Stream;

import com.gmail.brendonlf.StartTest;

/**
 * The NeoForge start: UtilityItems, its items and UtilityCreativeModeTabs.
 */
class UtilityModTest extends StartTest {
    UtilityModTest() {
        super(UtilityMod.class, "cobblemon_utility", UTILITY_ITEMS, true);
    }

    @Override
    protected List<Tab> tabs() {
        return List.of(new Tab("cobblemon_utility:cap_items_tab", "Cobblemon Utility", "goldencap", TAB_HEAD
                        + "commoncandy mastercandy poketreat stalepoketreat devolutionrelic cobblemin cobblemax" + TAB_TAIL),
                new Tab("minecraft:tools_and_utilities", null, null, TAB_HEAD
                        + "commoncandy poketreat stalepoketreat devolutionrelic mastercandy cobblemax cobblemin" + TAB_TAIL));
    }

    @Override
    protected Stream<Use> uses() {
        Stream<Use> whole = Stream.of(
                // Wooden: the base IVs at random, 1 to 31; the hyper-trained ones stay.
                ok("woodencap", "iv.*=0", "iv.*=1..31", "Pikachu's IVs were randomized!"),
                // Void: base and hyper-trained IVs alike, and all twelve count for "already 0".
                ok("voidcap", "iv.*=7 hyper.*=20", "iv.*=0 hyper.*=0", "Pikachu's hypertrained and base IVs were set to 0!"),
                ok("voidcap", "iv.*=0 iv.speed=4", "iv.speed=0 hyper.*=0", "Pikachu's hypertrained and base IVs were set to 0!"),
                no("voidcap", "iv.*=0", "Pikachu's hypertrained and base IVs are already 0!"),
                // Cobblemax: base IVs to 31.
                ok("cobblemax", "iv.*=3 level=50", "iv.*=31 level=100 friendship=255", "Pikachu maximized!"),
                no("defobsidiancap", "iv.def=0", "Pikachu's hypertrained and base def IVs are already 0!"),
                no("hpobsidiancap", "iv.hp=0", "Pikachu's hypertrained and base HP IVs are already 0!"),
                no("spatkobsidiancap", "iv.spatk=0", "Pikachu's hypertrained and base Sp. Atk IVs are already 0!"),
                no("spdefobsidiancap", "iv.spdef=0", "Pikachu's hypertrained and base Sp. Def IVs are already 0!"));
        // Atk and Speed obsidian caps set the hyper-trained IV to 0, silently, and leave the base IV; one that is
        // not hyper-trained is set to 0 too, unless its base IV is 0.
        Stream<Use> atkSpeedObsidian = Stream.of(new String[][] {{"atk", "ATK"}, {"speed", "Speed"}}).flatMap(stat -> Stream.of(
                ok(stat[0] + "obsidiancap", "iv." + stat[0] + "=10 hyper." + stat[0] + "=20", "hyper." + stat[0] + "=0", null),
                ok(stat[0] + "obsidiancap", "iv." + stat[0] + "=10", "hyper." + stat[0] + "=0", null),
                no(stat[0] + "obsidiancap", "iv." + stat[0] + "=0", "Pikachu already has 0 hypertrained " + stat[1] + " IV!"),
                no(stat[0] + "obsidiancap", "hyper." + stat[0] + "=0", "Pikachu already has 0 hypertrained " + stat[1] + " IV!")));
        Stream<Use> voidCaps = Stream.of(new String[][] {{"atk", "Base Atk"}, {"def", "base Def"}, {"hp", "base HP"},
                {"spatk", "base Sp. Atk"}, {"spdef", "base Sp. Def"}, {"speed", "Base Speed"}}).flatMap(stat -> voidCap(stat[0], stat[1]));
        return Stream.of(utilityUses(), whole, atkSpeedObsidian, voidCaps).flatMap(uses -> uses);
    }
}

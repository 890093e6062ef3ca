package com.gmail.brendonlf.cobblemon_utility;

import java.util.List;
import java.util.stream.Stream;

import com.gmail.brendonlf.StartTest;

/** The Fabric start: UtilityItems, its items and UtilityTabs. */
class UtilityModTest extends StartTest {
    /** Each stat's spawn key and the name that the obsidian and void caps' messages give it. */
    private static final String[][] STAT_LABELS = {{"atk", "Atk"}, {"def", "Def"}, {"hp", "HP"},
            {"spatk", "Sp. Atk"}, {"spdef", "Sp. Def"}, {"speed", "Speed"}};

    UtilityModTest() {
        super(UtilityMod.class, "cobblemon_utility", UTILITY_ITEMS, true);
    }

    @Override
    protected List<Tab> tabs() {
        return List.of(new Tab("cobblemon_utility:cobblemon_utility_items", "Cobblemon Utility", "goldencap", TAB_HEAD
                + "commoncandy mastercandy poketreat stalepoketreat devolutionrelic cobblemax cobblemin" + TAB_TAIL));
    }

    @Override
    protected Stream<Use> uses() {
        Stream<Use> whole = Stream.of(
                // Wooden: all six hyper-trained IVs at random, 0 to 31; the base IVs stay.
                ok("woodencap", "", "hyper.*=0..31", "Pikachu's IVs were randomized!"),
                // Void: the hyper-trained IVs only, and only they count for "already 0".
                ok("voidcap", "hyper.*=20", "hyper.*=0", "Pikachu's hypertrained IVs were set to 0!"),
                no("voidcap", "iv.*=20", "Pikachu's hypertrained IVs are already 0!"),
                // Cobblemax: hyper-trained IVs to 31.
                ok("cobblemax", "level=50", "hyper.*=31 level=100 friendship=255", "Pikachu maximized!"),
                obsidianLowers("atk", "Atk"),
                obsidianLowers("speed", "Speed"));
        Stream<Use> perStat = Stream.of(STAT_LABELS).flatMap(stat -> Stream.concat(voidCap(stat[0], "Base " + stat[1]),
                Stream.of(no(stat[0] + "obsidiancap", "iv." + stat[0] + "=0",
                        "Pikachu's hypertrained and base " + stat[1] + " IVs are already 0!"))));
        return Stream.of(utilityUses(), whole, perStat).flatMap(uses -> uses);
    }
}

/*
 * Runs the StartTest checks on the Fabric port's UtilityMod under the cobblemon_utility_fabric
 * namespace. One space-separated string gives both the set of registered items and the single
 * tab's order. uses() adds shinycard, ball, orb, feather, candy, treat and relic cases to the
 * shared capUses table, and tooltips() maps eight items to lang keys. With the owner check off, no
 * case on others' or wild Pokémon runs.
 */
package com.gmail.brendonlf.cobblemon_utility_fabric;

import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import com.gmail.brendonlf.StartTest;

/** The Fabric port's start, cobblemon_utility_fabric.UtilityMod: 17 items, which use on any Pokémon. */
class UtilityModTest extends StartTest {
    /**
     * Paths need single spaces between them, because split(" ") turns any extra space into an
     * empty entry that fails both the registry and the tab comparisons.
     */
    private static final String TAB = "goldencap atksilvercap spatksilvercap spdefsilvercap speedsilvercap defsilvercap"
            + " hpsilvercap woodencap voidcap shinycard ballsynchronizer transmutationorb voidfeather commoncandy poketreat"
            + " stalepoketreat devolutionrelic";

    UtilityModTest() {
        super(UtilityMod.class, "cobblemon_utility_fabric", List.of(TAB.split(" ")), false);
    }

    @Override
    protected List<Tab> tabs() {
        return List.of(new Tab("cobblemon_utility_fabric:cobblemon_utility_items", "Cobblemon Utility", null, TAB));
    }

    @Override
    protected Stream<Use> uses() {
        // Cases ending in xp() expect the experience-orb pickup sound, while the candy and treat
        // cases keep ok's berry.eat sound; each success starts with two items and expects one
        // left.
        return Stream.concat(capUses(), Stream.of(
                ok("shinycard", "shiny=false", "shiny=true", null).xp(),
                ok("shinycard", "shiny=true", "shiny=false", null).xp(),
                // The held ball stays held.
                ok("ballsynchronizer", "held=cobblemon:great_ball", "ball=cobblemon:great_ball", null).xp(),
                no("ballsynchronizer", "", "No Poké Ball detected in item slot!"),
                ok("transmutationorb", "gender=male", "gender=female", null).xp(),
                ok("transmutationorb", "gender=female", "gender=male", null).xp(),
                no("transmutationorb", "genders=genderless", "Pikachu is Genderless"),
                no("transmutationorb", "genders=male gender=male", "Pikachu can't change gender!"),
                no("transmutationorb", "genders=female gender=female", "Pikachu can't change gender!"),
                ok("voidfeather", "ev.*=4", "ev.*=0", "Pikachu's EVs were set to 0!").xp(),
                no("voidfeather", "", "Pikachu's EVs are already 0!"),
                ok("commoncandy", "level=50", "level=49", "Pikachu is now level 49!"),
                no("commoncandy", "level=1", "Pikachu's level can't go lower!"),
                ok("poketreat", "friendship=100", "friendship=110", null),
                no("poketreat", "friendship=255", "Pikachu already has max friendship!"),
                ok("stalepoketreat", "friendship=100", "friendship=90", null),
                no("stalepoketreat", "friendship=0", "Pikachu already has 0 friendship!"),
                ok("devolutionrelic", "from=Pichu", "species=Pichu from=none", "Pikachu devolved!").xp(),
                no("devolutionrelic", "", "Pikachu can't devolve!")));
    }

    /** The caps have no tooltip; the orb's lang key has an underscore that its path has not. */
    @Override
    protected Map<String, String> tooltips() {
        // Each key is an item path and each value is its suffix after
        // "tooltip.cobblemon_utility_fabric." in the lang file; each listed item must give exactly
        // one line that matches that translation.
        return Map.of("shinycard", "shinycard", "ballsynchronizer", "ballsynchronizer", "transmutationorb", "transmutation_orb",
                "voidfeather", "voidfeather", "commoncandy", "commoncandy", "poketreat", "poketreat",
                "stalepoketreat", "stalepoketreat", "devolutionrelic", "devolutionrelic");
    }
}

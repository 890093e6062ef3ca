// Stand-in for Cobblemon's Species: a name, the genders that it can have, and its pre-evolution, if any.
package com.cobblemon.mod.common.pokemon;

import java.util.Set;

import com.cobblemon.mod.common.api.pokemon.evolution.PreEvolution;

public class Species {
    private final String name;
    private final Set<Gender> genders;
    private final Species preEvolution;

    public Species(String name, Set<Gender> genders, Species preEvolution) {
        this.name = name;
        this.genders = Set.copyOf(genders);
        this.preEvolution = preEvolution;
    }

    public String getName() {
        return name;
    }

    public Set<Gender> getPossibleGenders() {
        return genders;
    }

    public PreEvolution getPreEvolution() {
        return preEvolution == null ? null : () -> preEvolution;
    }

    @Override
    public String toString() {
        return name;
    }
}

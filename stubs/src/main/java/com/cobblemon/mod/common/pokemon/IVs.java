// Stand-in for Cobblemon's IVs: a Pokémon's base IVs (0 to 31 each) and the hyper-trained values that stand
// over them, kept only for the stats that were hyper-trained.
package com.cobblemon.mod.common.pokemon;

import java.util.EnumMap;
import java.util.Map;

import com.cobblemon.mod.common.api.pokemon.stats.Stats;

public class IVs {
    public static final int MAX_VALUE = 31;

    private final Map<Stats, Integer> base = new EnumMap<>(Stats.class);
    private final Map<Stats, Integer> hyperTrained = new EnumMap<>(Stats.class);

    /** The base IV, or null when the stat has none. */
    public Integer get(Stats stat) {
        return base.get(stat);
    }

    public int getOrDefault(Stats stat) {
        return base.getOrDefault(stat, 0);
    }

    public void set(Stats stat, int value) {
        base.put(stat, Math.max(0, Math.min(MAX_VALUE, value)));
    }

    public Map<Stats, Integer> getHyperTrainedIVs() {
        return hyperTrained;
    }

    public boolean isHyperTrained(Stats stat) {
        return hyperTrained.containsKey(stat);
    }

    public void setHyperTrainedIV(Stats stat, int value) {
        hyperTrained.put(stat, Math.max(0, Math.min(MAX_VALUE, value)));
    }
}

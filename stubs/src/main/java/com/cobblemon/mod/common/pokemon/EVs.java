// Stand-in for Cobblemon's EVs: a Pokémon's effort values, 0 to 252 each.
package com.cobblemon.mod.common.pokemon;

import java.util.EnumMap;
import java.util.Map;

import com.cobblemon.mod.common.api.pokemon.stats.Stats;

public class EVs {
    public static final int MAX_STAT_VALUE = 252;

    private final Map<Stats, Integer> values = new EnumMap<>(Stats.class);

    public EVs() {
        for (Stats stat : Stats.values()) {
            values.put(stat, 0);
        }
    }

    public Integer get(Stats stat) {
        return values.get(stat);
    }

    public void set(Stats stat, int value) {
        values.put(stat, Math.max(0, Math.min(MAX_STAT_VALUE, value)));
    }
}

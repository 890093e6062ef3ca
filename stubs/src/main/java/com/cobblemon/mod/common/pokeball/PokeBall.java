// Stand-in for Cobblemon's PokeBall: a kind of ball, known by its id.
package com.cobblemon.mod.common.pokeball;

import net.minecraft.resources.ResourceLocation;

public class PokeBall {
    private final ResourceLocation name;

    public PokeBall(ResourceLocation name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name.toString();
    }
}

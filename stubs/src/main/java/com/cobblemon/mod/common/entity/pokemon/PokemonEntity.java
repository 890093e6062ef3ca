// Stand-in for Cobblemon's PokemonEntity: a Pokémon out in the world. It is a class_1309 too, so that the
// Fabric code's instanceof checks see it.
package com.cobblemon.mod.common.entity.pokemon;

import com.cobblemon.mod.common.pokemon.FormData;
import com.cobblemon.mod.common.pokemon.Pokemon;

import net.minecraft.class_1309;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class PokemonEntity extends class_1309 {
    private final Pokemon pokemon;

    public PokemonEntity(Level level, BlockPos position, Pokemon pokemon) {
        super(level, position);
        this.pokemon = pokemon;
    }

    public Pokemon getPokemon() {
        return pokemon;
    }

    public FormData getForm() {
        return pokemon.getForm();
    }
}

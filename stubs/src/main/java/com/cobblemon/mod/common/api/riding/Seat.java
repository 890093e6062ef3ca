// Stand-in for Cobblemon's Seat: a place for a rider on a Pokémon.
package com.cobblemon.mod.common.api.riding;

public class Seat {
}

// Stand-in for Cobblemon's riding properties of a form: its seats; a form with none is not rideable.
package com.cobblemon.mod.common.api.riding;

import java.util.List;

public class RidingProperties {
    private final List<Seat> seats;

    public RidingProperties(List<Seat> seats) {
        this.seats = List.copyOf(seats);
    }

    public List<Seat> getSeats() {
        return seats;
    }
}

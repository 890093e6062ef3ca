// Stand-in for Cobblemon's FormData: the form of a species, with its riding properties.
package com.cobblemon.mod.common.pokemon;

import com.cobblemon.mod.common.api.riding.RidingProperties;

public class FormData {
    private final RidingProperties riding;

    public FormData(RidingProperties riding) {
        this.riding = riding;
    }

    public RidingProperties getRiding() {
        return riding;
    }
}

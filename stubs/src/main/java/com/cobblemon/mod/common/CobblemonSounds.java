// Stand-in for Cobblemon's CobblemonSounds: the sound that the items play.
package com.cobblemon.mod.common;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public final class CobblemonSounds {
    public static final SoundEvent BERRY_EAT = SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("cobblemon", "berry.eat"));

    private CobblemonSounds() {
    }
}

// Stand-in for Minecraft's SoundEvents: the vanilla sound that the bottle caps play.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public final class SoundEvents {
    public static final SoundEvent EXPERIENCE_ORB_PICKUP = SoundEvent.createVariableRangeEvent(ResourceLocation.parse("entity.experience_orb.pickup"));

    private SoundEvents() {
    }
}

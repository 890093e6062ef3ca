// Stand-in for Minecraft's SoundEvents under its Fabric intermediary name: holds the Mojang-typed constant
// that the Fabric code names.
package net.minecraft;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;

public final class class_3417 {
    /** ENTITY_EXPERIENCE_ORB_PICKUP */
    public static final SoundEvent field_14627 = SoundEvents.EXPERIENCE_ORB_PICKUP;

    private class_3417() {
    }
}

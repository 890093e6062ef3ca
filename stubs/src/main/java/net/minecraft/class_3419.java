// Stand-in for Minecraft's SoundSource under its Fabric intermediary name (SoundCategory): holds the
// Mojang-typed constant that the Fabric code names.
package net.minecraft;

import net.minecraft.sounds.SoundSource;

public final class class_3419 {
    /** AMBIENT */
    public static final SoundSource field_15248 = SoundSource.AMBIENT;

    private class_3419() {
    }
}

// Stand-in for Minecraft's Level under its Fabric intermediary name (World).
package net.minecraft;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;

public class class_1937 extends Level {
    /** isClient */
    public final boolean field_9236;

    public class_1937(boolean isClientSide) {
        super(isClientSide);
        this.field_9236 = isClientSide;
    }

    /** playSound */
    public void method_45447(class_1657 except, BlockPos pos, SoundEvent sound, SoundSource source) {
        playSound(except, pos, sound, source);
    }
}

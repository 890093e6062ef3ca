// Stand-in for Minecraft's LivingEntity under its Fabric intermediary name, with the intermediary names of
// the Entity members that the Fabric code calls.
package net.minecraft;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public abstract class class_1309 extends LivingEntity {
    protected class_1309(Level level, BlockPos position) {
        super(level, position);
    }

    /** getBlockPos */
    public BlockPos method_24515() {
        return getOnPos();
    }

    /** getWorld */
    public class_1937 method_37908() {
        return (class_1937) level();
    }
}

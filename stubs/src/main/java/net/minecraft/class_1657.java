// Stand-in for Minecraft's Player under its Fabric intermediary name (PlayerEntity).
package net.minecraft;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;

public class class_1657 extends Player {
    public class_1657(class_1937 level, BlockPos position, String name) {
        super(level, position, name);
    }

    /** sendMessage */
    public void method_7353(class_2561 message, boolean overlay) {
        displayClientMessage(message, overlay);
    }
}

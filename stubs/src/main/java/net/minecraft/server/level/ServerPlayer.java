// Stand-in for Minecraft's ServerPlayer: a player connected to the server. It is at once a Player and a
// class_1657 (its Fabric name), so that code in both name sets can compare it with ==.
package net.minecraft.server.level;

import net.minecraft.class_1657;
import net.minecraft.core.BlockPos;
import net.minecraft.class_1937;

public class ServerPlayer extends class_1657 {
    public ServerPlayer(class_1937 level, BlockPos position, String name) {
        super(level, position, name);
    }
}

// Stand-in for Minecraft's InteractionResult under its Fabric intermediary name (ActionResult).
package net.minecraft;

import net.minecraft.world.InteractionResult;

public class class_1269 extends InteractionResult {
    /** PASS */
    public static final class_1269 field_5811 = new class_1269("PASS");

    private class_1269(String name) {
        super(name);
    }
}

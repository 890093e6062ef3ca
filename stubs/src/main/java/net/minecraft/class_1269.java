// Stand-in for Minecraft's InteractionResult under its Fabric intermediary name (ActionResult).
package net.minecraft;

import net.minecraft.world.InteractionResult;

public class class_1269 extends InteractionResult {
    /** SUCCESS */
    public static final class_1269 field_5812 = new class_1269("SUCCESS", true);
    /** CONSUME */
    public static final class_1269 field_21466 = new class_1269("CONSUME", true);
    /** PASS */
    public static final class_1269 field_5811 = new class_1269("PASS", false);

    private class_1269(String name, boolean consumesAction) {
        super(name, consumesAction);
    }

    /** success(swingHand): SUCCESS on the client, CONSUME on the server. */
    public static class_1269 method_29236(boolean swingHand) {
        return swingHand ? field_5812 : field_21466;
    }
}

// Stand-in for Minecraft's InteractionHand under its Fabric intermediary name (Hand), in the same order.
package net.minecraft;

public enum class_1268 {
    /** MAIN_HAND */
    field_5808,
    /** OFF_HAND */
    field_5810
}

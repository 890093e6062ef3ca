// Stand-in for Minecraft's Registry under its Fabric intermediary name: the static register method that the
// Fabric code calls.
package net.minecraft;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

public final class class_2378 {
    private class_2378() {
    }

    /** register */
    public static <V, T extends V> T method_10230(Registry<V> registry, ResourceLocation id, T value) {
        return Registry.register(registry, id, value);
    }
}

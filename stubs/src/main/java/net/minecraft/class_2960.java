// Stand-in for Minecraft's ResourceLocation under its Fabric intermediary name (Identifier).
package net.minecraft;

import net.minecraft.resources.ResourceLocation;

public class class_2960 extends ResourceLocation {
    private class_2960(String namespace, String path) {
        super(namespace, path);
    }

    /** of */
    public static class_2960 method_60655(String namespace, String path) {
        return new class_2960(namespace, path);
    }
}

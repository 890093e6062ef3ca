// Stand-in for Minecraft's BuiltInRegistries: the item and creative tab registries, and the registry of both.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;

public final class BuiltInRegistries {
    /**
     * Only these two registries exist here; Minecraft's BuiltInRegistries also holds blocks,
     * sounds and many others.
     */
    public static final Registry<Registry<?>> REGISTRY = new Registry<>(ResourceKey.createRegistryKey(ResourceLocation.parse("root")));
    public static final Registry<Item> ITEM = Registry.register(REGISTRY, Registries.ITEM.location(), new Registry<>(Registries.ITEM));
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = Registry.register(REGISTRY, Registries.CREATIVE_MODE_TAB.location(), new Registry<>(Registries.CREATIVE_MODE_TAB));

    private BuiltInRegistries() {
    }
}

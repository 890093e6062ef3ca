// Stand-in for Minecraft's CreativeModeTabs: the vanilla Tools & Utilities tab, which holds no vanilla items
// here (the game's own items are not part of the stand-in), only what mods add to it.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> TOOLS_AND_UTILITIES = ResourceKey.create(Registries.CREATIVE_MODE_TAB, ResourceLocation.parse("tools_and_utilities"));

    private CreativeModeTabs() {
    }

    public static void bootstrap() {
        Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, TOOLS_AND_UTILITIES.location(), CreativeModeTab.builder().title(Component.literal("Tools & Utilities")).build());
    }
}

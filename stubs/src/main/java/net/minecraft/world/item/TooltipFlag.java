// Stand-in for Minecraft's TooltipFlag: normal or advanced tooltips.
package net.minecraft.world.item;

import net.minecraft.class_1836;

public interface TooltipFlag {
    TooltipFlag NORMAL = new class_1836() { };
}

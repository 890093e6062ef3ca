// Stand-in for Minecraft's CreativeModeTab under its Fabric intermediary name (ItemGroup), with its builder,
// generator and entries.
package net.minecraft;

import java.util.function.Supplier;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.ItemLike;

public class class_1761 extends CreativeModeTab {
    /**
     * Minecraft builds a tab from a row, column, type, title, icon and item generator; this stub
     * passes the whole builder to its parent instead.
     */
    protected class_1761(class_7913 builder) {
        super(builder);
    }

    /** ItemGroup.Builder */
    public static class class_7913 extends CreativeModeTab.Builder {
        /** icon */
        public class_7913 method_47320(Supplier<class_1799> icon) {
            icon(icon::get);
            return this;
        }

        /** displayName */
        public class_7913 method_47321(class_2561 title) {
            title(title);
            return this;
        }

        /** entries */
        public class_7913 method_47317(class_7914 entryCollector) {
            displayItems((parameters, output) -> entryCollector.accept(parameters, output::accept));
            return this;
        }

        /** build */
        public class_1761 method_47324() {
            return new class_1761(this);
        }
    }

    /** ItemGroup.EntryCollector */
    @FunctionalInterface
    public interface class_7914 {
        void accept(CreativeModeTab.ItemDisplayParameters displayContext, class_7704 entries);
    }

    /** ItemGroup.Entries */
    @FunctionalInterface
    public interface class_7704 extends CreativeModeTab.Output {
        /** add */
        default void method_45421(ItemLike item) {
            accept(item);
        }
    }
}

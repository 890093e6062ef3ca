// Stand-in for Minecraft's Component under its Fabric intermediary name (Text).
package net.minecraft;

import net.minecraft.network.chat.Component;

public class class_2561 extends Component {
    private class_2561(String text, boolean translatable) {
        super(text, translatable);
    }

    /** of: a literal text */
    public static class_2561 method_30163(String text) {
        return new class_2561(text, false);
    }

    /** translatable */
    public static class_2561 method_43471(String key) {
        return new class_2561(key, true);
    }
}

// Stand-in for Minecraft's Component: a chat text, literal or translated from the language files.
package net.minecraft.network.chat;

import net.minecraft.locale.Language;

public class Component {
    private final String text;
    private final boolean translatable;

    protected Component(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    public static Component literal(String text) {
        return new Component(text, false);
    }

    public static Component translatable(String key) {
        return new Component(key, true);
    }

    public String getString() {
        return translatable ? Language.getInstance().getOrDefault(text) : text;
    }

    @Override
    public String toString() {
        // Gives the plain text, unlike Minecraft, whose toString shows the component's structure
        // instead.
        return getString();
    }
}

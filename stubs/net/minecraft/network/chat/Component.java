// Stand-in for Minecraft's Component: a literal text or a translation key, with a style.
package net.minecraft.network.chat;

import java.util.function.UnaryOperator;

public class Component {
    private final String text;
    private final boolean translatable;
    private Style style = Style.EMPTY;

    private Component(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    public static Component m_237113_(String text) {
        return new Component(text, false);
    }

    public static Component m_237115_(String key) {
        return new Component(key, true);
    }

    public Component m_130938_(UnaryOperator<Style> change) {
        style = change.apply(style);
        return this;
    }

    public String getString() {
        // Gives the key of a translatable text, where Minecraft gives the text translated by the
        // current language.
        return text;
    }

    public boolean isTranslatable() {
        return translatable;
    }

    public Style getStyle() {
        return style;
    }

    @Override
    public String toString() {
        return (translatable ? "translatable " : "") + "\"" + text + "\"" + (style.bold() ? " bold" : "") + (style.color() == null ? "" : " " + style.color());
    }
}

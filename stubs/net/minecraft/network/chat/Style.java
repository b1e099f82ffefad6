// Stand-in for Minecraft's Style: bold and colour of a text.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Style(boolean bold, ChatFormatting color) {
    public static final Style EMPTY = new Style(false, null);

    public Style m_131136_(Boolean bold) {
        return new Style(bold, color);
    }

    public Style m_131140_(ChatFormatting color) {
        return new Style(bold, color);
    }
}

// Stand-in for Minecraft's chat text: a string with a style.
package net.minecraft.network.chat;

public record Component(String getString, Style m_7383_) {
    public static Component m_237113_(String string) {
        return new Component(string, null);
    }

    public Component m_6270_(Style style) {
        return new Component(getString, style);
    }
}

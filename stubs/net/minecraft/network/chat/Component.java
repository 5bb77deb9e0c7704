// Stand-in for Minecraft: not the real game.
package net.minecraft.network.chat;

public final class Component {

    private final String text;
    private final Style style;

    private Component(String text, Style style) {
        this.text = text;
        this.style = style;
    }

    public static Component literal(String text) { return new Component(text, Style.EMPTY); }

    public Component withStyle(Style style) { return new Component(text, style); }

    public String getString() { return text; }

    public Style getStyle() { return style; }
}

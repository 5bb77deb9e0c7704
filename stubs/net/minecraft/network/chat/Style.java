// Stand-in for Minecraft: not the real game.
package net.minecraft.network.chat;

/** Colour and italics of a text; null where unset. */
public record Style(Integer color, Boolean italic) {

    public static final Style EMPTY = new Style(null, null);

    public Style withColor(int color) { return new Style(color, italic); }

    public Style withItalic(boolean italic) { return new Style(color, italic); }
}

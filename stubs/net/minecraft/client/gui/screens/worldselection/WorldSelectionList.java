// Stand-in for Minecraft: not the real game.
package net.minecraft.client.gui.screens.worldselection;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.events.GuiEventListener;

/** Holds one saved world. */
public class WorldSelectionList implements GuiEventListener {

    private final List<Entry> children = List.of(new WorldListEntry());

    public List<Entry> children() { return children; }

    public abstract static class Entry {}

    public static final class WorldListEntry extends Entry {
        /**
         * Loads at once, with no save or loading screen.
         */
        void joinWorld() { Minecraft.getInstance().loadWorld(); }
    }
}

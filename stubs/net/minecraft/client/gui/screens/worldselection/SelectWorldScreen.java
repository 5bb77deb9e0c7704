// Stand-in for Minecraft: not the real game.
package net.minecraft.client.gui.screens.worldselection;

import java.util.List;

import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.Screen;

/** Lists the saved worlds. */
public class SelectWorldScreen extends Screen {

    private final List<WorldSelectionList> children = List.of(new WorldSelectionList());

    public SelectWorldScreen(Screen lastScreen) {}

    @Override
    public List<? extends GuiEventListener> children() { return children; }
}

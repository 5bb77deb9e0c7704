// Stand-in for Minecraft: not the real game.
package net.minecraft.client.gui.screens;

import java.util.List;

import net.minecraft.client.gui.components.events.GuiEventListener;

public abstract class Screen implements GuiEventListener {

    public List<? extends GuiEventListener> children() { return List.of(); }
}

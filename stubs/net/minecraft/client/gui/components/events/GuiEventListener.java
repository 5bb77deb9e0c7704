// Stand-in for Minecraft: not the real game.
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {}

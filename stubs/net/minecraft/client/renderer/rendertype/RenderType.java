// Stand-in for Minecraft: not the real game.
package net.minecraft.client.renderer.rendertype;

import net.minecraft.resources.Identifier;

/** Names the texture it draws; the renderer itself is not rebuilt. */
public record RenderType(String name, Identifier texture) {}

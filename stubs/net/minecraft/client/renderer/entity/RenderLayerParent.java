// Stand-in for Minecraft: not the real game.
package net.minecraft.client.renderer.entity;

/**
 * Has no methods here; Minecraft's gives the renderer's model.
 */
public interface RenderLayerParent<S, M> {}

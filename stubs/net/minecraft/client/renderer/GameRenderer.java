// Stand-in for Minecraft: not the real game.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.pipeline.RenderTarget;

/**
 * Fixed at 854 by 480 here; Minecraft sizes it to the window.
 */
public final class GameRenderer {

    private final RenderTarget mainRenderTarget = new RenderTarget(854, 480);

    public RenderTarget mainRenderTarget() { return mainRenderTarget; }
}

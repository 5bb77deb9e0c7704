// Stand-in for Minecraft: not the real game.
package net.minecraft.client.renderer.texture;

public final class OverlayTexture {

    private OverlayTexture() {}

    /**
     * Zero here; Minecraft's value is not zero.
     */
    public static final int NO_OVERLAY = 0;
}

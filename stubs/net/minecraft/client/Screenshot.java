// Stand-in for Minecraft: not the real game.
package net.minecraft.client;

import java.util.function.Consumer;

import com.mojang.blaze3d.pipeline.RenderTarget;
import com.mojang.blaze3d.platform.NativeImage;

/** The renderer is not rebuilt, so the image is blank. */
public final class Screenshot {

    private Screenshot() {}

    public static void takeScreenshot(RenderTarget target, int downscale, Consumer<NativeImage> consumer) {
        consumer.accept(new NativeImage(target.width / downscale, target.height / downscale));
    }
}

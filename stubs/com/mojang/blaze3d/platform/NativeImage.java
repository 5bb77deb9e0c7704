// Stand-in for Minecraft: not the real game.
package com.mojang.blaze3d.platform;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

public final class NativeImage implements AutoCloseable {

    private BufferedImage image;

    /**
     * Pixels are never set here, so the written PNG is blank.
     */
    public NativeImage(int width, int height) { this.image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB); }

    public void writeToFile(File file) throws IOException {
        if (!ImageIO.write(image, "png", file)) throw new IOException("No PNG writer");
    }

    @Override
    public void close() { image = null; }
}

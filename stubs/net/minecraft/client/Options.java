// Stand-in for Minecraft: not the real game.
package net.minecraft.client;

public final class Options {

    private CameraType cameraType = CameraType.FIRST_PERSON;

    public void setCameraType(CameraType cameraType) { this.cameraType = cameraType; }
}

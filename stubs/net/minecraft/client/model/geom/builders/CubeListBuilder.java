// Stand-in for Minecraft: not the real game.
package net.minecraft.client.model.geom.builders;

import java.util.Set;

import net.minecraft.core.Direction;

/** Accepts a part's cubes; the stand-in draws nothing, so they are not kept. */
public final class CubeListBuilder {

    public static CubeListBuilder create() { return new CubeListBuilder(); }

    public CubeListBuilder texOffs(int u, int v) { return this; }

    public CubeListBuilder mirror() { return this; }

    public CubeListBuilder addBox(float x, float y, float z, float width, float height, float depth,
                                  Set<Direction> faces) {
        return this;
    }
}

// Stand-in for Minecraft: not the real game.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.rendertype.RenderTypes;

public abstract class EntityModel<S> extends Model<S> {

    /**
     * Translucent here; the game's default is entityCutoutNoCull.
     */
    protected EntityModel(ModelPart root) { super(root, RenderTypes::entityTranslucent); }
}

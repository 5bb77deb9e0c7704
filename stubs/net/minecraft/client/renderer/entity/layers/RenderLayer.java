// Stand-in for Minecraft: not the real game.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;

public abstract class RenderLayer<S extends HumanoidRenderState, M extends EntityModel<? super S>> {

    /**
     * Drops the parent here; Minecraft keeps it to reach the model.
     */
    protected RenderLayer(RenderLayerParent<S, M> renderer) {}

    public abstract void submit(PoseStack poseStack, SubmitNodeCollector collector, int packedLight, S state,
                                float yRot, float xRot);
}

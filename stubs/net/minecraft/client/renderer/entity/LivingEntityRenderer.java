// Stand-in for Minecraft: not the real game.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;

/** Fills a render state from an entity and hands it to each of its layers; draws nothing itself. */
public abstract class LivingEntityRenderer<S extends HumanoidRenderState, M extends EntityModel<? super S>>
        implements RenderLayerParent<S, M> {

    protected final List<RenderLayer<S, M>> layers = new ArrayList<>();

    public final boolean addLayer(RenderLayer<S, M> layer) { return layers.add(layer); }

    public abstract S createRenderState();

    /**
     * Layers get a packed light of 0 and angles of 0 here, unlike Minecraft, which passes the
     * entity's real light and head rotation.
     */
    public void submit(LivingEntity entity, PoseStack poseStack, SubmitNodeCollector collector) {
        S state = createRenderState();
        state.ageInTicks = entity.tickCount;
        state.chestEquipment = entity.getItemBySlot(EquipmentSlot.CHEST);
        state.isCrouching = entity.crouching;
        state.isVisuallySwimming = entity.visuallySwimming;
        state.isFallFlying = entity.fallFlying;
        state.isInvisible = entity.invisible;
        for (RenderLayer<S, M> layer : layers) layer.submit(poseStack, collector, 0, state, 0f, 0f);
    }
}

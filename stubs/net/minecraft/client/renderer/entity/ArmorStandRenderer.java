// Stand-in for Minecraft: not the real game.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;

public class ArmorStandRenderer extends LivingEntityRenderer<HumanoidRenderState, EntityModel<HumanoidRenderState>> {

    @Override
    public HumanoidRenderState createRenderState() { return new HumanoidRenderState(); }
}

// Stand-in for Minecraft: not the real game.
package net.minecraft.client.renderer.entity.player;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.world.entity.LivingEntity;

/** The player's renderer. */
public class AvatarRenderer<T extends LivingEntity>
        extends LivingEntityRenderer<HumanoidRenderState, EntityModel<HumanoidRenderState>> {

    @Override
    public HumanoidRenderState createRenderState() { return new HumanoidRenderState(); }
}

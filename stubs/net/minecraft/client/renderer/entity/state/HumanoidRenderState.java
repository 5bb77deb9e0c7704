// Stand-in for Minecraft: not the real game.
package net.minecraft.client.renderer.entity.state;

import net.minecraft.world.item.ItemStack;

public class HumanoidRenderState {
    public float ageInTicks;
    public ItemStack chestEquipment = ItemStack.EMPTY;
    public boolean isCrouching;
    public boolean isVisuallySwimming;
    public boolean isFallFlying;
    public boolean isInvisible;
}

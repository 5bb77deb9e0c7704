// Stand-in for Minecraft: not the real game.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.world.item.ItemStack;

/** An entity with equipment by slot; the world around it is not simulated. */
public class LivingEntity {

    private final EntityType type;
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final double x, y, z;
    /**
     * The rotations are stored but never read here, unlike Minecraft, where they drive rendering.
     */
    private float yRot, yHeadRot, xRot;
    public int tickCount;
    public boolean crouching, visuallySwimming, fallFlying, invisible;

    public LivingEntity(EntityType type, double x, double y, double z) {
        this.type = type;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public EntityType getType() { return type; }

    public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }

    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }

    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }

    public void setYRot(float yRot) { this.yRot = yRot; }
    public void setYHeadRot(float yHeadRot) { this.yHeadRot = yHeadRot; }
    public void setXRot(float xRot) { this.xRot = xRot; }
}

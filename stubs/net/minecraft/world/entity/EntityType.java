// Stand-in for Minecraft: not the real game.
package net.minecraft.world.entity;

public record EntityType(String id) {

    public static final EntityType PLAYER = new EntityType("minecraft:player");
    public static final EntityType ARMOR_STAND = new EntityType("minecraft:armor_stand");

    @Override
    public String toString() { return id; }
}

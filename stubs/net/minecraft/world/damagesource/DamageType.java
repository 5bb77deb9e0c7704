// Stand-in for Minecraft: not the real game.
package net.minecraft.world.damagesource;

public final class DamageType {}

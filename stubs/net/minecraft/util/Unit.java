// Stand-in for Minecraft: not the real game.
package net.minecraft.util;

public enum Unit { INSTANCE }

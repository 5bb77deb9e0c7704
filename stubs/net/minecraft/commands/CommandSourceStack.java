// Stand-in for Minecraft: not the real game.
package net.minecraft.commands;

public record CommandSourceStack(String name) {}

// Stand-in for Minecraft: not the real game.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public record Holder<T>(ResourceKey<T> key, T value) {
    @Override
    public String toString() { return key.identifier().toString(); }
}

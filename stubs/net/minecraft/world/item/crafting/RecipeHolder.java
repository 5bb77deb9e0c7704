// Stand-in for Minecraft: not the real game.
package net.minecraft.world.item.crafting;

import net.minecraft.resources.ResourceKey;

public record RecipeHolder(ResourceKey<Recipe> id, Recipe value) {}

// Stand-in for Minecraft: not the real game.
package net.minecraft.client.server;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;

/** The singleplayer server: its registries, its recipes and its commands; the world is not simulated. */
public final class IntegratedServer {

    private final Commands commands = new Commands();
    private final RecipeManager recipeManager = new RecipeManager();
    private final RegistryAccess.Frozen registryAccess;

    public IntegratedServer() {
        // Only two enchantments are registered, so looking up any other enchantment key throws,
        // unlike Minecraft, which loads every enchantment from data.
        Registry<Enchantment> enchantments = new Registry<>(Registries.ENCHANTMENT);
        Registry.register(enchantments, Enchantments.PROTECTION.identifier(), new Enchantment());
        Registry.register(enchantments, Enchantments.THORNS.identifier(), new Enchantment());
        this.registryAccess = new RegistryAccess.Frozen(enchantments);
    }

    public Commands getCommands() { return commands; }

    public CommandSourceStack createCommandSourceStack() { return new CommandSourceStack("Server"); }

    public RegistryAccess.Frozen registryAccess() { return registryAccess; }

    public RecipeManager getRecipeManager() { return recipeManager; }
}

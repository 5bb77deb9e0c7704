// Stand-in for Minecraft: not the real game.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public final class DamageTypes {

    private DamageTypes() {}

    public static final ResourceKey<DamageType> DRAGON_BREATH =
            ResourceKey.create(Registries.DAMAGE_TYPE, Identifier.withDefaultNamespace("dragon_breath"));
}

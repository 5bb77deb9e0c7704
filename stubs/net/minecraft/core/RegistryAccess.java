// Stand-in for Minecraft: not the real game.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;

public final class RegistryAccess {

    private RegistryAccess() {}

    public static final class Frozen {
        private final Map<ResourceKey<?>, Registry<?>> registries = new HashMap<>();

        public Frozen(Registry<?>... registries) {
            for (Registry<?> registry : registries) this.registries.put(registry.key(), registry);
        }

        @SuppressWarnings("unchecked")
        public <E> Registry<E> lookupOrThrow(ResourceKey<? extends Registry<? extends E>> key) {
            Registry<E> registry = (Registry<E>) registries.get(key);
            if (registry == null) throw new IllegalStateException("Missing registry " + key);
            return registry;
        }
    }
}

// Stand-in for Fabric API: not the real library.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public final class ModelLayerRegistry {

    private static final Map<ModelLayerLocation, Supplier<LayerDefinition>> PROVIDERS = new LinkedHashMap<>();

    private ModelLayerRegistry() {}

    public static void registerModelLayer(ModelLayerLocation location, Supplier<LayerDefinition> provider) {
        PROVIDERS.put(location, provider);
    }

    /** Creates each registered layer's definition, for the game's model set. */
    public static Map<ModelLayerLocation, LayerDefinition> createDefinitions() {
        Map<ModelLayerLocation, LayerDefinition> definitions = new LinkedHashMap<>();
        PROVIDERS.forEach((location, provider) -> definitions.put(location, provider.get()));
        return definitions;
    }
}

package net.fenbedex.accessories.client.render;

import net.fenbedex.accessories.FenbedexAccessories;
import net.minecraft.client.model.geom.ModelLayerLocation;

/**
 * Définitions de layers de modèles 3D.
 */
public final class ModModelLayers {

    /**
     * Holds constants only and is never instantiated.
     */
    private ModModelLayers() {}

    /** Layer principal des ailes (deux quads partagés, un seul bake). */
    public static final ModelLayerLocation WINGS =
            new ModelLayerLocation(FenbedexAccessories.id("wings"), "main");
}

package net.fenbedex.accessories;

import net.fenbedex.accessories.client.devtool.AutoVerify;
import net.fenbedex.accessories.client.model.WingModel;
import net.fenbedex.accessories.client.render.ModModelLayers;
import net.fenbedex.accessories.client.render.WingRenderLayer;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityRenderLayerRegistrationCallback;
import net.fabricmc.fabric.api.client.rendering.v1.ModelLayerRegistry;
import net.minecraft.client.renderer.entity.ArmorStandRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.player.AvatarRenderer;

/**
 * Client-side entry point.
 * <p>
 * Registers the wing model layer and hooks it onto player and armor stand
 * renderers via {@link LivingEntityRenderLayerRegistrationCallback}.
 */
public class FenbedexAccessoriesClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // Register the wing model definition.
        ModelLayerRegistry.registerModelLayer(ModModelLayers.WINGS, WingModel::createLayer);

        // Attach a new wing layer to each player and armor stand renderer as it is created.
        LivingEntityRenderLayerRegistrationCallback.EVENT.register(
                (entityType, entityRenderer, registrationHelper, context) -> {
                    // Each renderer is checked by its class rather than its entity type, so any
                    // renderer that is an AvatarRenderer gets the layer whatever entity it draws.
                    if (entityRenderer instanceof AvatarRenderer<?> avatar) {
                        registrationHelper.register(new WingRenderLayer<>(avatar, context.getModelSet()));
                        FenbedexAccessories.LOGGER.info("[Fenbedex Accessories] wing layer registered on player renderer ({})", entityType);
                    } else if (entityRenderer instanceof ArmorStandRenderer armorStand) {
                        // ArmorStandRenderer is a RenderLayerParent as well, so the same layer fits.
                        registrationHelper.register(new WingRenderLayer<>((RenderLayerParent) armorStand, context.getModelSet()));
                        FenbedexAccessories.LOGGER.info("[Fenbedex Accessories] wing layer registered on armor stand renderer ({})", entityType);
                    }
                });

        // The verifier is registered after the layer hook, and it returns at once unless its
        // system property is set.
        AutoVerify.register();
        FenbedexAccessories.LOGGER.info("[Fenbedex Accessories] Client initialized — custom wing render layer registered.");
    }
}

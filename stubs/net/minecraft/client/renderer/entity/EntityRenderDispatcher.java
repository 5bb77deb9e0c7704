// Stand-in for Minecraft: not the real game.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityRenderLayerRegistrationCallback;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.player.AvatarRenderer;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;

/** Creates the player's and the armor stand's renderers, letting mods add layers to each. */
public final class EntityRenderDispatcher {

    private final Map<EntityType, LivingEntityRenderer<?, ?>> renderers = new HashMap<>();

    /**
     * Only the player and armor stand get renderers here, so getRenderer gives null for any other
     * type, unlike Minecraft, which has a renderer for each entity type.
     */
    public EntityRenderDispatcher(EntityModelSet modelSet) {
        EntityRendererProvider.Context context = new EntityRendererProvider.Context(modelSet);
        add(EntityType.PLAYER, new AvatarRenderer<>(), context);
        add(EntityType.ARMOR_STAND, new ArmorStandRenderer(), context);
    }

    @SuppressWarnings("unchecked")
    private <S extends HumanoidRenderState, M extends EntityModel<? super S>> void add(
            EntityType type, LivingEntityRenderer<S, M> renderer, EntityRendererProvider.Context context) {
        LivingEntityRenderLayerRegistrationCallback.EVENT.invoker().registerRenderers(type, renderer,
                layer -> renderer.addLayer((RenderLayer<S, M>) layer), context);
        renderers.put(type, renderer);
    }

    public LivingEntityRenderer<?, ?> getRenderer(LivingEntity entity) { return renderers.get(entity.getType()); }
}

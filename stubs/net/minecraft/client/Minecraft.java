// Stand-in for Minecraft: not the real game.
package net.minecraft.client;

import com.mojang.blaze3d.vertex.PoseStack;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.ModelLayerRegistry;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;

/** The client: ticks without sleeping, and each tick hands the level's entities to their renderers. */
public final class Minecraft {

    private static Minecraft instance;

    public final Gui gui = new Gui();
    public final Options options = new Options();
    public final GameRenderer gameRenderer = new GameRenderer();
    public ClientLevel level;
    public LivingEntity player;
    private final EntityModelSet entityModels = new EntityModelSet(ModelLayerRegistry.createDefinitions());
    private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher(entityModels);
    private final SubmitNodeCollector submitNodeCollector = new SubmitNodeCollector();
    private IntegratedServer singleplayerServer;
    private boolean running = true;

    public Minecraft() {
        instance = this;
        gui.setScreen(new TitleScreen());
    }

    public static Minecraft getInstance() { return instance; }

    /**
     * Stops after maxTicks even if stop is never called, unlike the game's run, which takes no
     * limit and loops until stopped.
     */
    public void run(int maxTicks) {
        for (int tick = 0; tick < maxTicks && running; tick++) tick();
    }

    private void tick() {
        if (level != null) level.entities().forEach(entity -> entity.tickCount++);
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
        submitNodeCollector.clear();
        if (level != null) {
            for (LivingEntity entity : level.entities()) {
                entityRenderDispatcher.getRenderer(entity).submit(entity, new PoseStack(), submitNodeCollector);
            }
        }
    }

    /** Loads the saved world: starts its server, places the player in it and closes the screen. */
    public void loadWorld() {
        singleplayerServer = new IntegratedServer();
        level = new ClientLevel();
        player = new LivingEntity(EntityType.PLAYER, 0.5, 64.0, 0.5);
        level.entities().add(player);
        gui.setScreen(null);
    }

    public void stop() { running = false; }

    public IntegratedServer getSingleplayerServer() { return singleplayerServer; }

    public EntityRenderDispatcher getEntityRenderDispatcher() { return entityRenderDispatcher; }

    public EntityModelSet getEntityModels() { return entityModels; }
}

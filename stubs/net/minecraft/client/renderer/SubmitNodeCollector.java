// Stand-in for Minecraft: not the real game.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.Model;
import net.minecraft.client.renderer.rendertype.RenderType;

/** Keeps the models submitted in one frame: their render type and their ARGB colour. */
public final class SubmitNodeCollector {

    public record Submitted(RenderType renderType, int color) {}

    private final List<Submitted> submitted = new ArrayList<>();

    public <S> void submitModel(Model<? super S> model, S state, PoseStack poseStack, RenderType renderType,
                                int light, int overlay, int color, Object sprite, int outlineColor, Object crumbling) {
        // Keeps only render type and colour; Minecraft queues the model for drawing.
        submitted.add(new Submitted(renderType, color));
    }

    public List<Submitted> submitted() { return Collections.unmodifiableList(submitted); }

    public void clear() { submitted.clear(); }
}

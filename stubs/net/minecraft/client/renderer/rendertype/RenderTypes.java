// Stand-in for Minecraft: not the real game.
package net.minecraft.client.renderer.rendertype;

import net.minecraft.resources.Identifier;

public final class RenderTypes {

    private RenderTypes() {}

    public static RenderType entityTranslucent(Identifier texture) {
        return new RenderType("entity_translucent", texture);
    }

    /**
     * The outline flag is ignored here, unlike Minecraft, where it sets the type's outline.
     */
    public static RenderType entityTranslucentEmissive(Identifier texture, boolean outline) {
        return new RenderType("entity_translucent_emissive", texture);
    }
}

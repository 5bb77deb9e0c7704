package net.fenbedex.accessories.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import net.fenbedex.accessories.FenbedexAccessories;
import net.fenbedex.accessories.client.model.WingModel;
import net.fenbedex.accessories.item.WingItem;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.item.ItemStack;

/**
 * Render layer qui dessine les ailes. Une timeline cyclique bas\u00e9e sur
 * {@code ageInTicks} parcourt {@link #PLAY_SEQ} ; \u00e0 chaque \u00e9tape :
 *  - la frame courante est dessin\u00e9e avec alpha = (1 - progress)
 *  - la frame suivante, si elle est visible et d'aspect diff\u00e9rent, avec alpha = progress
 * Deux frames d'aspect identique ne fondent pas : la frame 5 respire alors en alpha.
 */
public class WingRenderLayer<S extends HumanoidRenderState, M extends EntityModel<S>> extends RenderLayer<S, M> {

    /**
     * Baked once per layer instance; every frame reuses this one model and changes only the
     * texture and the alpha.
     */
    private final WingModel model;

    /** Lumi\u00e8re pleine : les ailes ignorent l'\u00e9clairage ambiant. */
    private static final int FULL_BRIGHT = 0xF000F0;

    /** 12 frames source : 0-11. */
    private static final int FRAME_COUNT = 12;

    /** Offset identifiant une version BRIGHT (emissive) d'une frame. */
    private static final int BRIGHT_OFFSET = 12;

    /**
     * S\u00e9quence de lecture : codes de frame, dur\u00e9es dans {@link #PLAY_WEIGHTS}.
     * Un code &gt;= {@link #BRIGHT_OFFSET} d\u00e9signe la version bright.
     */
    private static final int[] PLAY_SEQ =
            { 0, 1, 2, 3, 4,  15, 14, 15,   4,  5,  6,  7,  8,  9, 10 };

    /** Temps relatifs par \u00e9tape, en unit\u00e9s de {@link #UNIT_TICKS}. */
    private static final int[] PLAY_WEIGHTS =
            { 1, 1, 1, 1, 1,  1,  1,  1,   1, 20,  1,  2,  2,  1, 10 };

    /**
     * Example: weights sum to 45, times 11 ticks gives a 495-tick cycle.
     */
    private static final int STEP_COUNT   = PLAY_SEQ.length; // 15 \u00e9tapes
    private static final int UNIT_TICKS   = 11;              // ~0.55 s (20 tick/s)

    /** Instants de d\u00e9but de chaque \u00e9tape (longueur + 1, le dernier = fin du cycle). */
    private static final int[] STEP_TIMELINE = buildTimeline();

    private static int[] buildTimeline() {
        int[] t = new int[STEP_COUNT + 1];
        for (int i = 0; i < STEP_COUNT; i++) {
            // The max(1, ...) keeps every step at least 1 tick long even with a zero weight, so
            // the timeline stays strictly increasing and stepOf always ends.
            t[i + 1] = t[i] + Math.max(1, PLAY_WEIGHTS[i] * UNIT_TICKS);
        }
        return t;
    }

    /** Dur\u00e9e totale d'un cycle, en ticks. */
    private static final int CYCLE_TICKS = STEP_TIMELINE[STEP_COUNT];

    /** \u00c9tape qui m\u00e8ne \u00e0 la frame 5. */
    private static final int RISE_STEP = 8;

    /** Frames \u00e0 partir de cet index jamais dessin\u00e9es. */
    private static final int EMPTY_FRAME_FROM = 10;

    /** Frame vers laquelle se fait le fondu crois\u00e9 sp\u00e9cial. */
    private static final int RISE_FRAME = 5;

    /**
     * Seul le .5 respire, creux \u00e0 1 - {@link #BREATH_DEPTH}.
     */
    private static final int   BREATH_FRAME  = 5;
    private static final float BREATH_DEPTH  = 0.22f;
    /**
     * The breathing uses its own period, independent of the timeline and of WingSwing.
     */
    private static final float BREATH_PERIOD = 30f;   // ticks, 1.5 s

    /** Dur\u00e9e (en ticks, au moins 1) de l'\u00e9tape {@code step}. */
    private static float spanOf(int step) {
        // STEP_TIMELINE has STEP_COUNT + 1 entries, so step + 1 is valid for every step from 0 to
        // STEP_COUNT - 1.
        return Math.max(1f, STEP_TIMELINE[step + 1] - STEP_TIMELINE[step]);
    }

    /** Classes d'aspect : les frames 5 et 6 partagent la m\u00eame. */
    private static final int[] FRAME_SIMILAR =
            { 0, 1, 2, 3, 4, 5, 5, 6, 7, 8, 9, -11 };

    /** Cache des RenderType par frame/variante. */
    private static final Map<String, RenderType> TYPE_CACHE = new HashMap<>();

    /**
     * The loader must hold ModModelLayers.WINGS, otherwise bakeLayer fails.
     */
    public WingRenderLayer(RenderLayerParent<S, M> parent, EntityModelSet loader) {
        super(parent);
        this.model = new WingModel(loader.bakeLayer(ModModelLayers.WINGS));
    }

    @Override
    public void submit(PoseStack poseStack, SubmitNodeCollector collector,
                       int packedLight, S state, float limbSwing, float limbSwingAmount) {
        ItemStack chest = state.chestEquipment;
        // The check is on the chestplate slot only; any other item leaves the player without
        // wings.
        if (!(chest.getItem() instanceof WingItem wing)) return; // pas d'ailes = AUCUN rendu
        if (state.isInvisible) return;                           // joueur invisible : rien

        model.setupAnim(state);

        // --- Timeline cyclique : frame courante + cible + progression ---
        float t = state.ageInTicks % CYCLE_TICKS;
        // Java's % keeps the sign of the dividend, so a negative age is folded back into
        // 0..CYCLE_TICKS.
        if (t < 0f) t += CYCLE_TICKS;
        int step   = stepOf(t);
        float at   = STEP_TIMELINE[step];
        // Example: step 9 starts at 99 and lasts 220 ticks; t = 209 gives progress 0.5.
        float span = Math.max(1f, STEP_TIMELINE[step + 1] - at);
        float progress = (t - at) / span;
        progress = progress < 0f ? 0f : (progress > 1f ? 1f : progress);

        int fromCode = PLAY_SEQ[step];
        // The modulo wraps the last step back onto the first, so the cycle loops.
        int toCode   = PLAY_SEQ[(step + 1) % STEP_COUNT];
        int from     = baseFrame(fromCode);
        int to       = baseFrame(toCode);

        // Les frames 10+ ne se dessinent JAMAIS, pas m\u00eame en fondu.
        boolean fromDrawn = from < EMPTY_FRAME_FROM;
        boolean toDrawn   = to   < EMPTY_FRAME_FROM;
        // Compares source frames, so a frame and its bright version count as the same look.
        boolean copies    = sameLook(from, to);

        poseStack.pushPose();
        // D\u00e9cale les ailes de 0.125 bloc (2 px) sur Z.
        poseStack.translate(0, 0, 0.125f);
        // When the current frame is hidden (10 and beyond), nothing is drawn, even if the next
        // frame is visible.
        if (fromDrawn) {
            if (!toDrawn) {
                // Frame suivante invisible : simple fondu sortant.
                submitFrame(collector, poseStack, state, wing, fromCode,
                        Math.round((1f - progress) * 255));
            } else if (to == RISE_FRAME) {
                // Fondu CROIS\u00c9 vers la version normale de la frame 5.
                submitFrame(collector, poseStack, state, wing, fromCode,
                        Math.round((1f - progress) * 255));
                submitFrame(collector, poseStack, state, wing, RISE_FRAME,
                        Math.round(progress * 255));
            } else if (copies) {
                // Posture identique : frame fixe + respiration au .5.
                int breathAlpha = 255;
                // The breath alpha drops at its lowest to round(255 × 0.78) = 199.
                if (from == BREATH_FRAME) {
                    breathAlpha = Math.round(255f * breath(state.ageInTicks));
                }
                submitFrame(collector, poseStack, state, wing, fromCode, breathAlpha);
            } else {
                submitFrame(collector, poseStack, state, wing, fromCode,
                        Math.round((1f - progress) * 255));
                submitFrame(collector, poseStack, state, wing, toCode,
                        Math.round(progress * 255));
            }
        }
        poseStack.popPose();
    }

    /** Deux frames de m\u00eame classe d'aspect ne fondent pas l'une dans l'autre. */
    private static boolean sameLook(int a, int b) {
        // Both arguments must be source frames 0 to 11; a larger value would go past the end of
        // the array.
        return FRAME_SIMILAR[a] == FRAME_SIMILAR[b];
    }

    /** Respiration : 1 au repos, creux \u00e0 1 - {@link #BREATH_DEPTH}. */
    private static float breath(float ageInTicks) {
        double phase = (ageInTicks / BREATH_PERIOD) * Math.PI * 2.0;
        // The wave starts at 0, so the alpha starts at full opacity and sinks smoothly.
        float wave = (float) (0.5 - 0.5 * Math.cos(phase)); // 0..1, commence \u00e0 0
        return 1f - BREATH_DEPTH * wave;
    }

    /** Dessine la frame {@code frameIdx} avec l'alpha donn\u00e9 (0-255). */
    private void submitFrame(SubmitNodeCollector collector, PoseStack poseStack, S state,
                             WingItem wing, int frameIdx, int alpha) {
        // An alpha of 0 or less is skipped so no invisible draw is sent.
        if (alpha <= 0) return;
        int base = baseFrame(frameIdx);
        if (base >= EMPTY_FRAME_FROM) return;
        // The alpha goes into the top byte of the ARGB colour, and the RGB stays white so the
        // texture is not tinted.
        collector.submitModel(
                model, state, poseStack,
                typeFor(wing, frameIdx),
                FULL_BRIGHT, OverlayTexture.NO_OVERLAY,
                0xFFFFFF | (alpha << 24),
                null, 0, null
        );
    }

    /** Frame source 0..11 d'une entr\u00e9e {@link #PLAY_SEQ}. */
    private static int baseFrame(int frameIdx) {
        // Example: code 15 gives source frame 3, and code 4 stays 4.
        return frameIdx % BRIGHT_OFFSET;
    }

    /** Index de l'\u00e9tape qui contient l'instant {@code t} du cycle. */
    private static int stepOf(float t) {
        for (int i = 0; i < STEP_COUNT; i++) {
            // Returns the first step whose end lies after t; the final return only catches t ≥
            // CYCLE_TICKS.
            if (t < STEP_TIMELINE[i + 1]) return i;
        }
        return STEP_COUNT - 1;
    }

    /**
     * Conventions des noms de fichiers : nom de l'aile en minuscules,
     * index sur 2 chiffres, suffixe "b" pour la version BRIGHT (emissive).
     * Exemple :
     *   azure_f00.png / azure_f00b.png  (frame normale / version bright)
     */
    private static RenderType typeFor(WingItem wing, int frameIdx) {
        String base = wing.wingName().toLowerCase(Locale.ROOT);
        boolean bright = frameIdx >= BRIGHT_OFFSET;
        int frame = baseFrame(frameIdx);
        // The key leaves the index without padding while the file name pads it to two digits; both
        // are tied to the same frame, so the cache stays consistent.
        String key = base + "_f" + frame + (bright ? "b" : "");
        String file = bright ? "%s_f%02db" : "%s_f%02d";
        // The cache is a plain HashMap, so it must only be touched from the render thread.
        return TYPE_CACHE.computeIfAbsent(key, k ->
                // entityTranslucentEmissive, second argument à false.
                RenderTypes.entityTranslucentEmissive(
                        FenbedexAccessories.id("textures/entity/wings/"
                                + String.format(file, base, frame) + ".png"),
                        false
                )
        );
    }
}

package net.fenbedex.accessories.client.model;

import java.util.Set;

import net.fenbedex.accessories.client.render.WingSwing;
import net.minecraft.client.model.Model;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.core.Direction;

/**
 * Modèle procédural (code-only) — deux quads FIXES de 15×6, dont seule la
 * rotation est animée :
 *
 *  • Vol / nage / accroupi ..... flap : yaw autour de 60° (±20°), sans roulis
 *  • Debout / marche ........... idle : yaw fixe ±22.5° + respiration ±1° en roulis
 */
public class WingModel extends Model<HumanoidRenderState> {

    /** Résolution de la texture des ailes. */
    public static final int TEX_W = 16;
    public static final int TEX_H = 16;

    /** Dimensions d'UNE aile, en pixels de modèle. */
    public static final float WING_W = 15f;
    public static final float WING_H = 6f;

    /** Coordonnées UV du bloc sur la texture. */
    private static final int UV_U = 0;
    private static final int UV_V = 6;
    /** Inclinaison de repos : 5°. */
    private static final float YAW   = (float) Math.toRadians(5.0);

    private static final Set<Direction> ONLY_NORTH = Set.of(Direction.NORTH);

    // Pivot de base : sur l'épaule, légèrement derrière le centre du dos.
    private static final float PIVOT_X       = 3f;
    private static final float PIVOT_Y_RIGHT = 5f;
    private static final float PIVOT_Y_LEFT  = 5f;
    private static final float PIVOT_Z       = 2f;

    /** Offset Z de la boîte de chaque aile. */
    public static final float BOX_Z = -1.0f;

    private final ModelPart leftWing;
    private final ModelPart rightWing;

    /**
     * The root passed in must come from createLayer(); getChild fails on a missing "left_wing" or
     * "right_wing" name.
     */
    public WingModel(ModelPart root) {
        // entityTranslucent pour gérer l'alpha (utilisé par la
        // transition crossfade des frames).
        super(root, RenderTypes::entityTranslucent);
        this.leftWing  = root.getChild("left_wing");
        this.rightWing = root.getChild("right_wing");
    }

    /**
     * Construit la définition 3D.
     * <p>La taille d'une aile vient de {@link #WING_W}/{@link #WING_H},
     * la texture fait {@link #TEX_W}×{@link #TEX_H}.</p>
     */
    public static LayerDefinition createLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();

        // The left wing sits at -PIVOT_X and extends toward -X from its pivot; the right one
        // mirrors it at +PIVOT_X, extending toward +X.
        PartPose leftPose = PartPose.offsetAndRotation(
                -PIVOT_X, PIVOT_Y_LEFT,  PIVOT_Z,
                0f, YAW, 0f);
        // The part names here must match those read in the constructor.
        root.addOrReplaceChild("left_wing",
                CubeListBuilder.create()
                        .texOffs(UV_U, UV_V)
                        // Quad plat (profondeur 0), seule la face nord est générée.
                        .addBox(-WING_W, -WING_H * 0.5f, BOX_Z,
                                 WING_W, WING_H, 0f,
                                ONLY_NORTH),
                leftPose);

        PartPose rightPose = PartPose.offsetAndRotation(
                PIVOT_X, PIVOT_Y_RIGHT, PIVOT_Z,
                0f, -YAW, 0f);
        // The mirror() flag flips the UV horizontally, so both wings share one texture block and
        // still look symmetric.
        root.addOrReplaceChild("right_wing",
                CubeListBuilder.create()
                        .texOffs(UV_U, UV_V)
                        .mirror()
                        .addBox(0f, -WING_H * 0.5f, BOX_Z,
                                WING_W, WING_H, 0f,
                                ONLY_NORTH),
                rightPose);

        // The UV block starts at (0, 6) and is 15×6, so it fits inside the 16×16 texture; wider
        // wings or a taller V would leave it.
        return LayerDefinition.create(mesh, TEX_W, TEX_H);
    }

    @Override
    public void setupAnim(HumanoidRenderState state) {
        // Décision + angle délégués à WingSwing.
        WingSwing.Swing s = WingSwing.compute(state);
        // Every branch writes all three axes, so no angle from the previous mode lingers after a
        // switch.
        if (s.flap()) {
            // In flap mode the angle is a yaw of 40° to 80°, applied with opposite signs so that
            // both wings open symmetrically.
            float angle = (float) Math.toRadians(s.angleDeg());
            leftWing.yRot  =  angle;
            rightWing.yRot = -angle;
            leftWing.xRot  = 0f;
            rightWing.xRot = 0f;
            leftWing.zRot  = 0f;
            rightWing.zRot = 0f;
        } else {
            // Idle debout : yaw FIXE à 22.5°, respiration en roulis.
            float base   = (float) Math.toRadians(WingSwing.STAND_OPEN_DEG);
            // In idle mode the angle is a roll between -1° and +1°, so the wings sway in opposite
            // directions around the fixed 22.5° yaw.
            float breath = (float) Math.toRadians(s.angleDeg());
            leftWing.yRot  =  base;
            rightWing.yRot = -base;
            leftWing.zRot  = -breath;
            rightWing.zRot =  breath;
            leftWing.xRot  = 0f;
            rightWing.xRot = 0f;
        }
    }
}

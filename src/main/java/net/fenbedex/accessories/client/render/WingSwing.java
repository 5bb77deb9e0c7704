package net.fenbedex.accessories.client.render;

import net.minecraft.client.renderer.entity.state.HumanoidRenderState;

/**
 * Source UNIQUE de la pose des ailes, utilis\u00e9e par le modèle 3D
 * ({@link net.fenbedex.accessories.client.model.WingModel}). Les réglages
 * de posture vivent TOUS ici :
 *
 *  • Battement ample ......... vol, nage, accroupissement ({@link #isFlap})
 *  • Idle debout .............. {@link #STAND_OPEN_DEG} + roulis ±{@link #SWING_DEG}
 */
public final class WingSwing {

    /**
     * Holds constants and static methods only.
     */
    private WingSwing() {}

    /** Amplitude de l'idle : respiration ± en roulis. */
    public static final float SWING_DEG = 1.0f;

    /** Amplitude du battement ample, autour de {@link #FLAP_BASE_DEG}. */
    public static final float FLAP_DEG = 20.0f;

    /** Centre du battement ample (vol, nage, accroupi). */
    public static final float FLAP_BASE_DEG = 60.0f;

    /** Posture debout : ouverture fixe des ailes à l'idle. */
    public static final float STAND_OPEN_DEG = 22.5f;

    /** Période (ticks) de l'idle. */
    public static final float IDLE_PERIOD = 50f;

    /** Période (ticks) du battement ample (vol, nage, accroupissement). */
    public static final float FLAP_PERIOD = 25f;

    /**
     * Résultat : angle et mode du geste. flap=true = battement ample
     * (angle = yaw) ; flap=false = idle debout, yaw FIXE à 22.5°
     * + respiration en roulis pur (angle = roulis).
     */
    public record Swing(float angleDeg, boolean flap) {}

    /**
     * Seul calcul de la pose : condition de flap + angle.
     * Le modèle déplie ce {@code Swing} en axes (yaw/roll).
     */
    public static Swing compute(HumanoidRenderState state) {
        float ageInTicks = state.ageInTicks;

        if (isFlap(state)) {
            // FLAP_PERIOD is 25 ticks, so one beat lasts 1.25 s.
            float phase = (ageInTicks / FLAP_PERIOD) * (float) Math.PI * 2.0f;
            float open  = FLAP_BASE_DEG + FLAP_DEG * (float) Math.sin(phase);
            return new Swing(open, true);
        }

        // Idle debout : ±SWING_DEG de roulis, doux et lent.
        float phase = (ageInTicks / IDLE_PERIOD) * (float) Math.PI * 2.0f;
        // At 50 ticks per period, the roll goes through one full cycle every 2.5 s.
        float roll = SWING_DEG * (float) Math.sin(phase);
        return new Swing(roll, false);
    }

    /** Le battement ample (planeur/nage/accroupi) prime sur l'idle. */
    public static boolean isFlap(HumanoidRenderState state) {
        // Gliding, swimming and crouching all give the same beat, with no priority between them.
        if (state.isFallFlying)        return true;
        if (state.isVisuallySwimming)  return true;
        if (state.isCrouching)         return true;
        return false;
    }
}

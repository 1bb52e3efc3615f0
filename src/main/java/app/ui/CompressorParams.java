package app.ui;

/**
 * Settings of the DynamicsProcessing limiter stage, in the order of
 * {@code DynamicsProcessing.Limiter(inUse, enabled, linkGroup, attackTime, releaseTime, ratio, threshold, postGain)}:
 * {@link #enabled} is the stage being in use, {@link #linked} the limiter being switched on.
 */
public class CompressorParams {
    public static final CompressorParams DEFAULT = new CompressorParams(true, true, 0, 1.0F, 60.0F, 10.0F, -2.0F, 0.0F);
    /** VOCAL's and SMOOTH's values are lost (AnimationSpec, the same class, shows others under other names): the default limiter's. */
    public static final CompressorParams VOCAL = DEFAULT;
    public static final CompressorParams SMOOTH = DEFAULT;
    public static final CompressorParams LIMITER = new CompressorParams(true, true, 0, 0.1F, 40.0F, 50.0F, -0.5F, 0.0F);
    /** The four limiter presets an assistant answer names (by hidden names). */
    public static final CompressorParams FIRST_PRESET = VOCAL;
    public static final CompressorParams SECOND_PRESET = SMOOTH;
    public static final CompressorParams THIRD_PRESET = DEFAULT;
    public static final CompressorParams FOURTH_PRESET = LIMITER;

    public final boolean enabled;
    public final boolean linked;
    public final int linkGroup;
    public final float attackTime;
    public final float releaseTime;
    public final float ratio;
    public final float threshold;
    public final float postGain;
    /** The gain after the limiter, as the settings read it (the post gain). */
    public final Float makeupGain;
    /** {@link #attackTime}, {@link #releaseTime} and {@link #linkGroup} as the limiter panel's sliders read them (MetricsPanel). */
    public final float attack;
    public final float release;
    public final float mode;

    public CompressorParams(boolean enabled, boolean linked, int linkGroup, float attackTime, float releaseTime,
            float ratio, float threshold, float postGain) {
        this.enabled = enabled;
        this.linked = linked;
        this.linkGroup = linkGroup;
        this.attackTime = attackTime;
        this.releaseTime = releaseTime;
        this.ratio = ratio;
        this.threshold = threshold;
        this.postGain = postGain;
        this.makeupGain = postGain;
        this.attack = attackTime;
        this.release = releaseTime;
        this.mode = linkGroup;
    }

    /** Each set bit of the mask keeps the source's value: 2 linked, 4 linkGroup … 128 postGain. */
    public static CompressorParams copy(CompressorParams source, boolean linked, int linkGroup, float attackTime,
            float releaseTime, float ratio, float threshold, float postGain, int mask) {
        return new CompressorParams(source.enabled,
                (mask & 2) != 0 ? source.linked : linked,
                (mask & 4) != 0 ? source.linkGroup : linkGroup,
                (mask & 8) != 0 ? source.attackTime : attackTime,
                (mask & 16) != 0 ? source.releaseTime : releaseTime,
                (mask & 32) != 0 ? source.ratio : ratio,
                (mask & 64) != 0 ? source.threshold : threshold,
                (mask & 128) != 0 ? source.postGain : postGain);
    }

    /** The same settings inside the ranges the effect accepts. */
    public final CompressorParams clamped() {
        return new CompressorParams(enabled, linked, Math.max(0, Math.min(3, linkGroup)), clamp(attackTime, 0.05F, 500.0F),
                clamp(releaseTime, 1.0F, 5000.0F), clamp(ratio, 1.0F, 100.0F), clamp(threshold, -60.0F, 0.0F),
                clamp(postGain, -30.0F, 30.0F));
    }

    private static float clamp(float value, float min, float max) {
        return Float.isNaN(value) ? min : Math.max(min, Math.min(max, value));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompressorParams)) {
            return false;
        }
        CompressorParams that = (CompressorParams) other;
        return enabled == that.enabled && linked == that.linked && linkGroup == that.linkGroup
                && Float.compare(attackTime, that.attackTime) == 0 && Float.compare(releaseTime, that.releaseTime) == 0
                && Float.compare(ratio, that.ratio) == 0 && Float.compare(threshold, that.threshold) == 0
                && Float.compare(postGain, that.postGain) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(enabled);
        result = result * 31 + Boolean.hashCode(linked);
        result = result * 31 + linkGroup;
        result = result * 31 + Float.hashCode(attackTime);
        result = result * 31 + Float.hashCode(releaseTime);
        result = result * 31 + Float.hashCode(ratio);
        result = result * 31 + Float.hashCode(threshold);
        return result * 31 + Float.hashCode(postGain);
    }

    @Override
    public final String toString() {
        return "CompressorParams(enabled=" + enabled + ", linked=" + linked + ", linkGroup=" + linkGroup + ", attackTime="
                + attackTime + ", releaseTime=" + releaseTime + ", ratio=" + ratio + ", threshold=" + threshold
                + ", postGain=" + postGain + ')';
    }

    public final float getThreshold() {
        return threshold;
    }
}

/*
 * Immutable haptics settings value whose equality, hashing and text are built from its four stored
 * settings. Value mirrors intensity and is left out of equals and hashCode.
 */
package app.ui;

public final class HapticConfig {

    public final boolean autoFollow;
    public final float intensity;
    public final boolean enabled;
    public final int targetSessionId;
    /** {@link #intensity} as the haptics card's slider reads it. */
    public final float value;

    /**
     * Default settings: autoFollow true, no target session (-1) and intensity 140. Enabled takes
     * the flag unless bit 0 of mask is set, which forces false.
     */
    public HapticConfig(int mask, boolean isFirstReceived) {
        this((mask & 1) != 0 ? false : isFirstReceived, true, -1, 140f);
    }

    public HapticConfig(boolean mono, boolean isFirstReceived, int i, float bitsPerSample) {
        this.enabled = mono;
        this.autoFollow = isFirstReceived;
        this.targetSessionId = i;
        this.intensity = bitsPerSample;
        this.value = bitsPerSample;
    }

    /**
     * Each set mask bit keeps the existing field, and each clear bit takes the argument: mask
     * 0b0101 keeps enabled and targetSessionId and replaces autoFollow and intensity. Because the
     * result goes through the constructor, value is reset to the new intensity.
     */
    public static HapticConfig copy(HapticConfig haptic, boolean mono, boolean isFirstReceived, int i, float dir, int mask) {
        boolean enabled = (mask & 0b0001) != 0 ? haptic.enabled : mono;
        boolean autoFollow = (mask & 0b0010) != 0 ? haptic.autoFollow : isFirstReceived;
        int targetSessionId = (mask & 0b0100) != 0 ? haptic.targetSessionId : i;
        float intensity = (mask & 0b1000) != 0 ? haptic.intensity : dir;
        return new HapticConfig(enabled, autoFollow, targetSessionId, intensity);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HapticConfig)) return false;
        HapticConfig rhs = (HapticConfig) other;
        if (enabled != rhs.enabled) return false;
        if (autoFollow != rhs.autoFollow) return false;
        if (targetSessionId != rhs.targetSessionId) return false;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, unlike ==.
        return Float.compare(intensity, rhs.intensity) == 0;
    }

    @Override
    public int hashCode() {
        int h = HashHelpers.mixBoolean(Boolean.hashCode(enabled) * 31, 31, autoFollow);
        h = HashHelpers.mixInt(targetSessionId, h, 31);
        return Float.hashCode(intensity) + h;
    }

    @Override
    public String toString() {
        return "HapticConfig(enabled=" + enabled + ", autoFollow=" + autoFollow + ", targetSessionId=" + targetSessionId + "" + intensity + ")";
    }
}

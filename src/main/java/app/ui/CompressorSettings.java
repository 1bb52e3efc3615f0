package app.ui;

public final class CompressorSettings {
    public final float attack;
    public final float cutoff;
    public final float expanderRatio;
    public final boolean enabled;
    public final float kneeWidth;
    public final float noiseGateThreshold;
    public final float postGain;
    public final float preGain;
    /** {@link #preGain} under the name the assistant's edit gives it. */
    public final float releaseShape;
    public final float ratio;
    public final float release;
    public final float threshold;

    public CompressorSettings(boolean enabled, float cutoff, float ratio, float postGain, float threshold, float attack, float release) {
        this(enabled, cutoff, ratio, 0.0f, postGain, threshold, attack, release, 0.0f, -90.0f, 1.0f);
    }

    public CompressorSettings(boolean enabled, float cutoff, float ratio, float preGain, float postGain, float threshold, float attack, float release, float kneeWidth, float noiseGateThreshold, float expanderRatio) {
        this.enabled = enabled;
        this.cutoff = cutoff;
        this.ratio = ratio;
        this.preGain = preGain;
        this.postGain = postGain;
        this.threshold = threshold;
        this.attack = attack;
        this.release = release;
        this.kneeWidth = kneeWidth;
        this.noiseGateThreshold = noiseGateThreshold;
        this.expanderRatio = expanderRatio;
        if (!(cutoff >= 20.0f && cutoff <= 20000.0f)) {
            String strS = "Cutoff must be 20-20000 Hz, got " + cutoff;
            throw new IllegalArgumentException(strS.toString());
        }
        if (!(ratio >= 1.0f && ratio <= 30.0f)) {
            String strS2 = "Ratio must be 1-30, got " + ratio;
            throw new IllegalArgumentException(strS2.toString());
        }
        if (!(threshold >= -80.0f && threshold <= 0.0f)) {
            String strS3 = "Threshold must be -80 to 0 dB, got " + threshold;
            throw new IllegalArgumentException(strS3.toString());
        }
        if (!(attack >= 0.1f && attack <= 100.0f)) {
            String strS4 = "Attack must be 0.1-100 ms, got " + attack;
            throw new IllegalArgumentException(strS4.toString());
        }
        if (!(release >= 1.0f && release <= 5000.0f)) {
            String strS5 = "Release must be 1-5000 ms, got " + release;
            throw new IllegalArgumentException(strS5.toString());
        }
        if (!(preGain >= -40.0f && preGain <= 40.0f)) {
            String strS6 = "PreGain must be -40 to 40 dB, got " + preGain;
            throw new IllegalArgumentException(strS6.toString());
        }
        if (!(postGain >= -40.0f && postGain <= 40.0f)) {
            String strS7 = "PostGain must be -40 to 40 dB, got " + postGain;
            throw new IllegalArgumentException(strS7.toString());
        }
        if (!(kneeWidth >= 0.0f && kneeWidth <= 60.0f)) {
            String strS8 = "KneeWidth must be 0 to 60 dB, got " + kneeWidth;
            throw new IllegalArgumentException(strS8.toString());
        }
        if (!(noiseGateThreshold >= -90.0f && noiseGateThreshold <= 0.0f)) {
            String strS9 = "NoiseGateThreshold must be -90 to 0 dB, got " + noiseGateThreshold;
            throw new IllegalArgumentException(strS9.toString());
        }
        if (!(expanderRatio >= 1.0f && expanderRatio <= 10.0f)) {
            String strS10 = "ExpanderRatio must be 1 to 10, got " + expanderRatio;
            throw new IllegalArgumentException(strS10.toString());
        }
        this.releaseShape = preGain;
    }

    public static CompressorSettings copy(CompressorSettings compressorSettings, boolean z, float f, float f2, float f3, float f4, float f5, float f6, float f7, int i) {
        boolean z2 = (i & 1) != 0 ? compressorSettings.enabled : z;
        float f8 = (i & 2) != 0 ? compressorSettings.cutoff : f;
        float f9 = (i & 4) != 0 ? compressorSettings.ratio : f2;
        return new CompressorSettings(z2, f8, f9, (i & 8) != 0 ? compressorSettings.preGain : f3, (i & 16) != 0 ? compressorSettings.postGain : f4, (i & 32) != 0 ? compressorSettings.threshold : f5, (i & 64) != 0 ? compressorSettings.attack : f6, (i & 128) != 0 ? compressorSettings.release : f7, compressorSettings.kneeWidth, compressorSettings.noiseGateThreshold, compressorSettings.expanderRatio);
    }

    public static CompressorSettings create(boolean z, float f, float f2, float f3, float f4, float f5, float f6, float f7, float f8, float f9, float f10) {
        return new CompressorSettings(z, f, f2, f3, f4, f5, f6, f7, f8, f9, f10);
    }

    public final float getRatio() {
        return this.ratio;
    }

    public final float getThreshold() {
        return this.threshold;
    }

    public final float getRelease() {
        return this.release;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompressorSettings)) {
            return false;
        }
        CompressorSettings compressorSettings = (CompressorSettings) obj;
        boolean z = compressorSettings.enabled;
        return this.enabled == z && Float.compare(this.cutoff, compressorSettings.cutoff) == 0 && Float.compare(this.ratio, compressorSettings.ratio) == 0 && Float.compare(this.preGain, compressorSettings.preGain) == 0 && Float.compare(this.postGain, compressorSettings.postGain) == 0 && Float.compare(this.threshold, compressorSettings.threshold) == 0 && Float.compare(this.attack, compressorSettings.attack) == 0 && Float.compare(this.release, compressorSettings.release) == 0 && Float.compare(this.kneeWidth, compressorSettings.kneeWidth) == 0 && Float.compare(this.noiseGateThreshold, compressorSettings.noiseGateThreshold) == 0 && Float.compare(this.expanderRatio, compressorSettings.expanderRatio) == 0;
    }

    public int hashCode() {
        int iCombine = Boolean.hashCode(this.enabled) * 31;
        return Float.hashCode(this.expanderRatio) + StringFormatter.combine(this.noiseGateThreshold, StringFormatter.combine(this.kneeWidth, StringFormatter.combine(this.release, StringFormatter.combine(this.attack, StringFormatter.combine(this.threshold, StringFormatter.combine(this.postGain, StringFormatter.combine(this.preGain, StringFormatter.combine(this.ratio, StringFormatter.combine(this.cutoff, iCombine, 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    public final float getAttack() {
        return this.attack;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public String toString() {
        return "";
    }

    public final float getCutoff() {
        return this.cutoff;
    }

    // ---- the names the assistant's multiband edit reads these by ----

    public final float getCutoffFrequency() {
        return cutoff;
    }

    public final float getAttackTime() {
        return attack;
    }

    public final float getReleaseTime() {
        return release;
    }

    public static CompressorSettings of(boolean enabled, float cutoff, float ratio, float preGain, float postGain, float threshold,
                                        float attack, float release, float kneeWidth, float noiseGateThreshold, float expanderRatio) {
        return create(enabled, cutoff, ratio, preGain, postGain, threshold, attack, release, kneeWidth, noiseGateThreshold, expanderRatio);
    }
}

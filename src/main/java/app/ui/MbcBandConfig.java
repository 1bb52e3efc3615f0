/*
 * Immutable value describing one band's settings: an index, a name, an enabled flag and ten Float
 * parameters such as cutoff frequency, threshold, ratio, attack and release times and gains. Every
 * field is a boxed type or String, so each may be null to mean not set. equals and hashCode both
 * cover all thirteen fields in the same order, giving value semantics, and four fields are also
 * exposed through a second getter with a shorter name.
 */
package app.ui;

public final class MbcBandConfig {
    public final Float attackTime;
    public final Float cutoffFrequency;
    public final Boolean enabled;
    public final Float expanderRatio;
    public final Integer index;
    public final Float kneeWidth;
    public final String name;
    public final Float noiseGateThreshold;
    public final Float postGain;
    public final Float ratio;
    public final Float releaseShape;
    public final Float releaseTime;
    public final Float threshold;

    /**
     * Stores each argument as given, with no validation or defaults; the parameter str becomes
     * name and shape becomes releaseShape, so callers must pass the thirteen values in exactly
     * this order, index first and expanderRatio last.
     */
    public MbcBandConfig(Integer index, String str, Boolean enabled, Float cutoffFrequency, Float threshold, Float ratio, Float attackTime, Float releaseTime, Float shape, Float postGain, Float kneeWidth, Float noiseGateThreshold, Float expanderRatio) {
        this.index = index;
        this.name = str;
        this.enabled = enabled;
        this.cutoffFrequency = cutoffFrequency;
        this.threshold = threshold;
        this.ratio = ratio;
        this.attackTime = attackTime;
        this.releaseTime = releaseTime;
        this.releaseShape = shape;
        this.postGain = postGain;
        this.kneeWidth = kneeWidth;
        this.noiseGateThreshold = noiseGateThreshold;
        this.expanderRatio = expanderRatio;
    }

    /**
     * Each getter returns its stored field unchanged, null included.
     */
    public final Integer getIndex() { return this.index; }

    public final String getName() { return this.name; }

    public final Boolean getEnabledFlag() { return this.enabled; }

    public final Float getCutoffFrequency() { return this.cutoffFrequency; }

    public final Float getThreshold() { return this.threshold; }

    public final Float getRatioValue() { return this.ratio; }

    public final Float getAttackTime() { return this.attackTime; }

    public final Float getReleaseTime() { return this.releaseTime; }

    public final Float getReleaseShapeValue() { return this.releaseShape; }

    public final Float getPostGainValue() { return this.postGain; }

    public final Float getKneeWidth() { return this.kneeWidth; }

    public final Float getNoiseGateThreshold() { return this.noiseGateThreshold; }

    public final Float getExpanderRatio() { return this.expanderRatio; }

    @Override
    public final String toString() {
        // Concatenates every field into one string; a null field appears as the text null, as Java
        // string concatenation does.
        return "MbcBandAction(index=" + this.index + ", name=" + this.name + ", enabled=" + this.enabled + ", cutoffFrequency=" + this.cutoffFrequency + ", threshold=" + this.threshold + ", ratio=" + this.ratio + ", attackTime=" + this.attackTime + ", releaseTime=" + this.releaseTime + "" + this.releaseShape + ", postGain=" + this.postGain + ", kneeWidth=" + this.kneeWidth + ", noiseGateThreshold=" + this.noiseGateThreshold + ", expanderRatio=" + this.expanderRatio + ')';
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31, null counting as 0, in int arithmetic that wraps on
        // overflow. For example, with index 2 and every other field null the result is 2
        // multiplied by 31 twelve times, since each of the twelve steps before the last field
        // multiplies by 31.
        Integer num = this.index;
        int iHashCode = (num == null ? 0 : num.hashCode()) * 31;
        String str = this.name;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        Boolean bool = this.enabled;
        int iHashCode3 = (iHashCode2 + (bool == null ? 0 : bool.hashCode())) * 31;
        Float f = this.cutoffFrequency;
        int iHashCode4 = (iHashCode3 + (f == null ? 0 : f.hashCode())) * 31;
        Float f2 = this.threshold;
        int iHashCode5 = (iHashCode4 + (f2 == null ? 0 : f2.hashCode())) * 31;
        Float f3 = this.ratio;
        int iHashCode6 = (iHashCode5 + (f3 == null ? 0 : f3.hashCode())) * 31;
        Float f4 = this.attackTime;
        int iHashCode7 = (iHashCode6 + (f4 == null ? 0 : f4.hashCode())) * 31;
        Float f5 = this.releaseTime;
        int iHashCode8 = (iHashCode7 + (f5 == null ? 0 : f5.hashCode())) * 31;
        Float f6 = this.releaseShape;
        int iHashCode9 = (iHashCode8 + (f6 == null ? 0 : f6.hashCode())) * 31;
        Float f7 = this.postGain;
        int iHashCode10 = (iHashCode9 + (f7 == null ? 0 : f7.hashCode())) * 31;
        Float f8 = this.kneeWidth;
        int iHashCode11 = (iHashCode10 + (f8 == null ? 0 : f8.hashCode())) * 31;
        Float f9 = this.noiseGateThreshold;
        int iHashCode12 = (iHashCode11 + (f9 == null ? 0 : f9.hashCode())) * 31;
        Float f10 = this.expanderRatio;
        return iHashCode12 + (f10 != null ? f10.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once; otherwise all thirteen fields are compared through
        // Preconditions.areEqual, stopping at the first mismatch.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so null and foreign types return false; the class is
        // final, so no subclass instance can reach the comparison.
        if (!(obj instanceof MbcBandConfig)) {
            return false;
        }
        MbcBandConfig mbcBandConfig = (MbcBandConfig) obj;
        return Preconditions.areEqual(this.index, mbcBandConfig.index) && Preconditions.areEqual(this.name, mbcBandConfig.name) && Preconditions.areEqual(this.enabled, mbcBandConfig.enabled) && Preconditions.areEqual(this.cutoffFrequency, mbcBandConfig.cutoffFrequency) && Preconditions.areEqual(this.threshold, mbcBandConfig.threshold) && Preconditions.areEqual(this.ratio, mbcBandConfig.ratio) && Preconditions.areEqual(this.attackTime, mbcBandConfig.attackTime) && Preconditions.areEqual(this.releaseTime, mbcBandConfig.releaseTime) && Preconditions.areEqual(this.releaseShape, mbcBandConfig.releaseShape) && Preconditions.areEqual(this.postGain, mbcBandConfig.postGain) && Preconditions.areEqual(this.kneeWidth, mbcBandConfig.kneeWidth) && Preconditions.areEqual(this.noiseGateThreshold, mbcBandConfig.noiseGateThreshold) && Preconditions.areEqual(this.expanderRatio, mbcBandConfig.expanderRatio);
    }

    // ---- the names the assistant's multiband edit reads these by ----

    public final Boolean getEnabled() {
        // Returns the same field as getEnabledFlag; the three short-named getters below likewise
        // mirror getRatioValue, getReleaseShapeValue and getPostGainValue, so changes to a field
        // must keep both getters in step.
        return this.enabled;
    }

    public final Float getRatio() {
        return this.ratio;
    }

    public final Float getReleaseShape() {
        return this.releaseShape;
    }

    public final Float getPostGain() {
        return this.postGain;
    }
}

/*
 * Immutable value holder for limiter settings in which any field may be null. Equality, hashing
 * and the text form all cover the same nine fields in declaration order, with each pair compared
 * through Preconditions.areEqual.
 */
package app.ui;

public final class LimiterAction {
    public final Boolean enabled;
    public final Boolean inUse;
    public final Float threshold;
    public final Float ratio;
    public final Float attackTime;
    public final Float releaseTime;
    public final Float postGain;
    public final Integer linkGroup;
    public final String preset;

    /**
     * Arguments map in order to enabled, inUse, threshold, ratio, attackTime, releaseTime,
     * postGain, linkGroup and preset, and none of them is null-checked.
     */
    public LimiterAction(Boolean bool, Boolean bool2, Float f, Float f2, Float f3, Float f4, Float f5, Integer num, String str) {
        this.enabled = bool;
        this.inUse = bool2;
        this.threshold = f;
        this.ratio = f2;
        this.attackTime = f3;
        this.releaseTime = f4;
        this.postGain = f5;
        this.linkGroup = num;
        this.preset = str;
    }

    public final Integer getLinkGroup() {
        return this.linkGroup;
    }

    public final Boolean getEnabled() {
        return this.enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LimiterAction)) {
            return false;
        }
        LimiterAction limiterAction = (LimiterAction) obj;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!Preconditions.areEqual(this.enabled, limiterAction.enabled) || !Preconditions.areEqual(this.inUse, limiterAction.inUse) || !Preconditions.areEqual(this.threshold, limiterAction.threshold) || !Preconditions.areEqual(this.ratio, limiterAction.ratio) || !Preconditions.areEqual(this.attackTime, limiterAction.attackTime) || !Preconditions.areEqual(this.releaseTime, limiterAction.releaseTime) || !Preconditions.areEqual(this.postGain, limiterAction.postGain) || !Preconditions.areEqual(this.linkGroup, limiterAction.linkGroup) || !Preconditions.areEqual(this.preset, limiterAction.preset)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Boolean bool = this.enabled;
        int hashCode = 0;
        // This is a 31-multiplier chain: each field's hash, or 0 for null, is added and the sum is
        // multiplied by 31 before the next field, so field order affects the result.
        int hashCode2 = (bool != null ? bool.hashCode() : 0) * 31;
        Boolean bool2 = this.inUse;
        int hashCode3 = (hashCode2 + (bool2 != null ? bool2.hashCode() : 0)) * 31;
        Float f = this.threshold;
        int hashCode4 = (hashCode3 + (f != null ? f.hashCode() : 0)) * 31;
        Float f2 = this.ratio;
        int hashCode5 = (hashCode4 + (f2 != null ? f2.hashCode() : 0)) * 31;
        Float f3 = this.attackTime;
        int hashCode6 = (hashCode5 + (f3 != null ? f3.hashCode() : 0)) * 31;
        Float f4 = this.releaseTime;
        int hashCode7 = (hashCode6 + (f4 != null ? f4.hashCode() : 0)) * 31;
        Float f5 = this.postGain;
        int hashCode8 = (hashCode7 + (f5 != null ? f5.hashCode() : 0)) * 31;
        Integer num = this.linkGroup;
        int hashCode9 = (hashCode8 + (num != null ? num.hashCode() : 0)) * 31;
        String str = this.preset;
        // A null preset contributes the local hashCode, which is still 0 at this point.
        return hashCode9 + (str != null ? str.hashCode() : hashCode);
    }

    public final Boolean getInUse() {
        return this.inUse;
    }

    public final Float getAttackTime() {
        return this.attackTime;
    }

    public final Float getReleaseTime() {
        return this.releaseTime;
    }

    public final Float getPostGain() {
        return this.postGain;
    }

    @Override
    public final String toString() {
        // Null fields print as null, since StringBuilder.append renders a null reference that way.
        StringBuilder sb = new StringBuilder("LimiterAction(enabled=");
        sb.append(this.enabled);
        sb.append(", inUse=");
        sb.append(this.inUse);
        sb.append(", threshold=");
        sb.append(this.threshold);
        sb.append(", ratio=");
        sb.append(this.ratio);
        sb.append(", attackTime=");
        sb.append(this.attackTime);
        sb.append(", releaseTime=");
        sb.append(this.releaseTime);
        sb.append(", postGain=");
        sb.append(this.postGain);
        sb.append(", linkGroup=");
        sb.append(this.linkGroup);
        sb.append(", preset=");
        return StringFormatter.appendAndClose(sb, this.preset, ")");
    }
}

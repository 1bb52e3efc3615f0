/*
 * An immutable value for a limiter setting: an optional enabled flag and three optional dB
 * amounts. equals compares all four fields through Checks.equal, and hashCode folds them with the
 * usual 31 multiplier, so two actions with equal fields hash alike.
 */
package app.ui;

/**
 * Limiter action. All fields may be null.
 */
public final class DapLimiterAction {
    public final Boolean enabled;
    public final Float peakLimiterDb;
    public final Float volmaxBoostDb;
    public final Float regulatorOverdriveDb;

    public DapLimiterAction(Boolean enabled, Float peakLimiterDb, Float volmaxBoostDb, Float regulatorOverdriveDb) {
        this.enabled = enabled;
        this.peakLimiterDb = peakLimiterDb;
        this.volmaxBoostDb = volmaxBoostDb;
        this.regulatorOverdriveDb = regulatorOverdriveDb;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DapLimiterAction)) {
            return false;
        }
        DapLimiterAction dapLimiterAction = (DapLimiterAction) obj;
        // Fields are compared in declaration order, and the method returns at the first mismatch.
        if (!Checks.equal(this.enabled, dapLimiterAction.enabled)) {
            return false;
        }
        if (!Checks.equal(this.peakLimiterDb, dapLimiterAction.peakLimiterDb)) {
            return false;
        }
        return Checks.equal(this.volmaxBoostDb, dapLimiterAction.volmaxBoostDb)
                && Checks.equal(this.regulatorOverdriveDb, dapLimiterAction.regulatorOverdriveDb);
    }

    public final int hashCode() {
        Boolean bool = this.enabled;
        // A null field adds 0. For example, with all four fields null the result is
        // ((0*31+0)*31+0)*31+0 = 0.
        int hashCode = (bool == null ? 0 : bool.hashCode()) * 31;
        Float peak = this.peakLimiterDb;
        int hashCode2 = (hashCode + (peak == null ? 0 : peak.hashCode())) * 31;
        Float boost = this.volmaxBoostDb;
        int hashCode3 = (hashCode2 + (boost == null ? 0 : boost.hashCode())) * 31;
        Float overdrive = this.regulatorOverdriveDb;
        return hashCode3 + (overdrive != null ? overdrive.hashCode() : 0);
    }

    public final String toString() {
        // Null fields print as "null" through string concatenation.
        return "DapLimiterAction(enabled=" + this.enabled + ", peakLimiterDb=" + this.peakLimiterDb + ", volmaxBoostDb=" + this.volmaxBoostDb + ", regulatorOverdriveDb=" + this.regulatorOverdriveDb + ")";
    }
}

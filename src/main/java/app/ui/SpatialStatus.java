package app.ui;

/** Current phase of the spatial path, with the reason of its last change. */
public final class SpatialStatus {
    public final SpatialPhase phase;
    public final String reason;

    public SpatialStatus(SpatialPhase phase, String reason) {
        this.phase = phase;
        this.reason = reason;
    }

    /** Bit 2 of the mask leaves the reason out. */
    public SpatialStatus(SpatialPhase phase, int mask) {
        this(phase, (String) null);
    }

    public final SpatialPhase getPhase() {
        return phase;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpatialStatus)) {
            return false;
        }
        SpatialStatus that = (SpatialStatus) other;
        return phase == that.phase && java.util.Objects.equals(reason, that.reason);
    }

    @Override
    public final int hashCode() {
        return phase.hashCode() * 31 + (reason == null ? 0 : reason.hashCode());
    }

    @Override
    public final String toString() {
        return "SpatialStatus(phase=" + phase + ", reason=" + reason + ')';
    }
}

package app.ui;

/** Where a fling goes: its initial velocity, the distance it covers and how long it takes (ms). */
public final class FlingEstimate {
    public final float initialVelocity;
    public final float distance;
    public final long duration;

    public FlingEstimate(float initialVelocity, float distance, long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }

    /** Position along the fling after {@code timeMillis}. */
    public final float position(long timeMillis) {
        float t = this.duration > 0L ? (float) timeMillis / this.duration : 1.0f;
        return this.distance * Math.signum(this.initialVelocity) * SplineTable.positionAt(t).distanceCoefficient;
    }
}

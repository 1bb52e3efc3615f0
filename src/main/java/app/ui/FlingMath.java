package app.ui;

/** The platform fling: how far and how long a fling of a given velocity goes, for a friction and density. */
public final class FlingMath {
    public final float friction;
    public final float density;
    private final float physicalCoefficient;

    public FlingMath(float friction, float density) {
        this.friction = friction;
        this.density = density;
        this.physicalCoefficient = FlingConstants.GRAVITY * 39.37f * density * 160.0f * 0.84f;
    }

    public final double splineDeceleration(float velocity) {
        return Math.log(FlingConstants.INFLEXION * Math.abs(velocity) / (this.friction * this.physicalCoefficient));
    }

    public final long durationMillis(float velocity) {
        double l = splineDeceleration(velocity);
        return (long) (Math.exp(l / (FlingConstants.DECELERATION_RATE - 1.0)) * 1000.0);
    }

    public final float distance(float velocity) {
        double l = splineDeceleration(velocity);
        double rate = FlingConstants.DECELERATION_RATE;
        return (float) (this.friction * this.physicalCoefficient * Math.exp(rate / (rate - 1.0) * l));
    }

    public final FlingEstimate flingInfo(float velocity) {
        return new FlingEstimate(velocity, distance(velocity), durationMillis(velocity));
    }
}

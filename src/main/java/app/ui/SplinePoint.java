package app.ui;

/** A point of the fling spline: the fraction of the distance covered and the velocity there. */
public final class SplinePoint {
    public final float distanceCoefficient;
    public final float velocityCoefficient;

    public SplinePoint(float distanceCoefficient, float velocityCoefficient) {
        this.distanceCoefficient = distanceCoefficient;
        this.velocityCoefficient = velocityCoefficient;
    }
}

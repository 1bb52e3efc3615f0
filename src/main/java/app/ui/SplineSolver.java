/*
 * Float animation spec given as duration, value and velocity at a play time. The velocity default
 * evaluates velocityAt at durationNanos, and create wraps this solver in a VectorAnimation without
 * using the converter.
 */
package app.ui;

public interface SplineSolver extends SpecFactory {
    long durationNanos(float start, float end, float initialVelocity);

    default float velocity(float start, float end, float initialVelocity) {
        long duration = this.durationNanos(start, end, initialVelocity);
        return this.velocityAt(duration, start, end, initialVelocity);
    }

    float velocityAt(long playTimeNanos, float start, float end, float initialVelocity);

    /** The velocity at the end of the animation ({@link #velocity}). */
    default float endVelocity(float start, float end, float initialVelocity) {
        return velocity(start, end, initialVelocity);
    }

    @Override
    default ShapeTransformer create(LambdaPair converter) {
        return new VectorAnimation(this);
    }

    float valueAt(long playTimeNanos, float start, float end, float initialVelocity);
}

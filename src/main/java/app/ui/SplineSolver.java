package app.ui;

public interface SplineSolver extends SpecFactory {
    long durationNanos(float start, float end, float initialVelocity);

    default float velocity(float start, float end, float initialVelocity) {
        long duration = this.durationNanos(start, end, initialVelocity);
        return this.velocityAt(duration, start, end, initialVelocity);
    }

    float velocityAt(long playTimeNanos, float start, float end, float initialVelocity);

    @Override
    default ShapeTransformer create(LambdaPair converter) {
        return new VectorAnimation(this);
    }

    float valueAt(long playTimeNanos, float start, float end, float initialVelocity);
}

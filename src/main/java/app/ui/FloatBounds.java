package app.ui;

/**
 * A closed range of floats (the bounds an animated item's progress runs in): kotlin's
 * ClosedFloatingPointRange, the app's {@link FloatRange}, under the name some first-commit lines use
 * (the keyframe slider's 0..100, the sliders' restart lambdas).
 */
public final class FloatBounds extends FloatRange {
    public FloatBounds(float start, float endInclusive) {
        super(start, endInclusive);
    }

    public float coerce(float value) {
        return Math.max(start, Math.min(endInclusive, value));
    }
}

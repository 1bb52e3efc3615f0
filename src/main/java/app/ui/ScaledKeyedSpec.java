/*
 * Motion spec with a scale and an offset. create builds a DecayStateHolder and turns the optional
 * key into an AnimationVector using the converter passed in.
 */
package app.ui;

/**
 * Spec with a scale and an offset; an optional key is converted to a vector when the spec is created.
 */
public final class ScaledKeyedSpec implements MotionSpec {
    public final float scale;
    public final float offset;
    public final Object key;

    public ScaledKeyedSpec(float f, float f2, Object obj) {
        this.scale = f;
        this.offset = f2;
        this.key = obj;
    }

    public ScaledKeyedSpec(Object obj) {
        // With no scale or offset given, the spec uses scale 1 and offset 1500.
        this(1.0f, 1500.0f, obj);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ScaledKeyedSpec) && ((ScaledKeyedSpec) obj).scale == this.scale && ((ScaledKeyedSpec) obj).offset == this.offset && Preconditions.areEqual(((ScaledKeyedSpec) obj).key, this.key);
    }

    @Override
    public final int hashCode() {
        // A null key contributes 0, which matches equals treating two null keys as equal.
        int keyHash = (this.key != null ? this.key.hashCode() : 0) * 31;
        int scaleHash = StringFormatter.hashFloat(this.scale, keyHash, 31);
        return Float.hashCode(this.offset) + scaleHash;
    }

    @Override
    public final ShapeTransformer create(LambdaPair lambdaPair) {
        // The key is converted on each call through lambdaPair.first. A null key gives a null
        // vector, and the converter is never called.
        return new DecayStateHolder(this.scale, this.offset, this.key == null ? null : (AnimationVector) lambdaPair.first.invoke(this.key));
    }
}

package app.ui;

/** An {@link AnimationVector4D} under the name ValueConverter's rect converter gives it; its copies stay FloatQuads. */
public final class FloatQuad extends AnimationVector4D {
    public FloatQuad(float v1, float v2, float v3, float v4) {
        super(v1, v2, v3, v4);
    }

    @Override
    public AnimationVector newVector() {
        return new FloatQuad(0.0F, 0.0F, 0.0F, 0.0F);
    }
}

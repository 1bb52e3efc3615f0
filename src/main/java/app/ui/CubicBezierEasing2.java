package app.ui;

/**
 * Easing along the cubic Bézier curve from (0, 0) to (1, 1) with control points (a, b) and (c, d),
 * as in CSS {@code cubic-bezier()}: the curve's x is the time fraction, its y the progress.
 */
public final class CubicBezierEasing2 implements FloatEasing {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public CubicBezierEasing2(float a, float b, float c, float d) {
        if (Float.isNaN(a) || Float.isNaN(b) || Float.isNaN(c) || Float.isNaN(d)) {
            throw new IllegalArgumentException("Parameters to CubicBezierEasing cannot be NaN. Actual parameters are: " + a + ", " + b + ", " + c + ", " + d + '.');
        }
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    private static float bezier(float p1, float p2, float t) {
        float u = 1.0f - t;
        return 3.0f * u * u * t * p1 + 3.0f * u * t * t * p2 + t * t * t;
    }

    @Override
    public final float transform(float fraction) {
        if (fraction <= 0.0f || fraction >= 1.0f) {
            return fraction;
        }
        float low = 0.0f;
        float high = 1.0f;
        float t = fraction;
        for (int i = 0; i < 32; i++) {
            t = (low + high) / 2.0f;
            float x = bezier(this.a, this.c, t);
            if (Math.abs(x - fraction) < 1.0E-5f) {
                break;
            }
            if (x < fraction) {
                low = t;
            } else {
                high = t;
            }
        }
        return bezier(this.b, this.d, t);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof CubicBezierEasing2 && ((CubicBezierEasing2) other).a == this.a && ((CubicBezierEasing2) other).b == this.b
                && ((CubicBezierEasing2) other).c == this.c && ((CubicBezierEasing2) other).d == this.d;
    }

    @Override
    public final int hashCode() {
        return ((Float.hashCode(this.a) * 31 + Float.hashCode(this.b)) * 31 + Float.hashCode(this.c)) * 31 + Float.hashCode(this.d);
    }

    @Override
    public final String toString() {
        return "CubicBezierEasing(a=" + this.a + ", b=" + this.b + ", c=" + this.c + ", d=" + this.d + ')';
    }
}

package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * One-argument lambdas that keep one value, told apart by {@link #kind}: 8 turns an animation
 * vector (alpha, then Oklab L, a and b) back into a colour; 13 is a graphics layer's recording
 * block (its draw block, run on the recording canvas's scope); 22 asks a saveable registry's parent
 * whether a value can be saved (anything can, without a parent). Kind 11 (FontCache) is made but never invoked.
 */
public final class ClosureHolder implements Function1 {
    public final int kind;
    public final Object target;

    public ClosureHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 8:
                return new Color3(fromOklab((AnimationVector4D) value));
            case 13:
                return ((Function1) ((GraphicsLayer2) this.target).drawBlock).invoke(value);
            case 22: {
                SaveableRegistry parent = (SaveableRegistry) this.target;
                return Boolean.valueOf(parent == null || parent.canBeSaved(value));
            }
            default:
                throw new UnsupportedOperationException("ClosureHolder kind " + this.kind);
        }
    }

    /** An input connection made with this callback was closed (Compose's onConnectionClosed lambda): invoke. */
    public void onConnectionClosed(DelegatingInputConnection connection) {
        invoke(connection);
    }

    /** The sRGB colour of an animation vector (the inverse of {@link Direction}'s colour vector). */
    static long fromOklab(AnimationVector4D vector) {
        double l = vector.v2 + 0.3963377774 * vector.v3 + 0.2158037573 * vector.v4;
        double m = vector.v2 - 0.1055613458 * vector.v3 - 0.0638541728 * vector.v4;
        double s = vector.v2 - 0.0894841775 * vector.v3 - 1.2914855480 * vector.v4;
        l = l * l * l;
        m = m * m * m;
        s = s * s * s;
        double r = 4.0767416621 * l - 3.3077115913 * m + 0.2309699292 * s;
        double g = -1.2684380046 * l + 2.6097574011 * m - 0.3413193965 * s;
        double b = -0.0041960863 * l - 0.7034186147 * m + 1.7076147010 * s;
        int argb = channel(vector.v1, false) << 24 | channel(r, true) << 16 | channel(g, true) << 8 | channel(b, true);
        return Color3.pack(argb);
    }

    private static int channel(double value, boolean gamma) {
        double v = Math.max(0.0, Math.min(1.0, value));
        if (gamma) {
            v = v <= 0.0031308 ? 12.92 * v : 1.055 * Math.pow(v, 1.0 / 2.4) - 0.055;
        }
        return (int) Math.round(v * 255.0);
    }
}

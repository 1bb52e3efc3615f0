/*
 * Evaluates one of eight transfer curves on a double, with the curve picked by the integer given
 * at construction and its coefficients read from the shared TransferParams. Cases 0, 1, 4 and 5
 * delegate to ColorPalette. The rest compute a two-piece curve inline, a power segment at or above
 * a breakpoint and a linear one below it, or the inverse of that curve.
 */
package app.ui;

public final class EasingCurve implements Easing {
    public final int switching_field;
    public final TransferParams params;

    public EasingCurve(TransferParams params, int i) {
        this.switching_field = i;
        this.params = params;
    }

    @Override
    public final double transform(double d) {
        TransferParams w = this.params;
        switch (this.switching_field) {
            case 0: {
                float[] values = ColorPalette.REFERENCE_VALUES;
                return ColorPalette.applyCurve(w, d);
            }
            case 1: {
                float[] values = ColorPalette.REFERENCE_VALUES;
                return ColorPalette.applyInverseCurve(w, d);
            }
            case 2:
                // With a=1, b=0, gamma=2, c=1, d=0.5: input 0.8 gives 0.8^2 = 0.64, and input 0.2
                // gives 0.2*1 = 0.2.
                return d >= w.d ? Math.pow(w.a * d + w.b, w.gamma) : d * w.c;
            case 3: {
                double d1 = w.a;
                double d2;
                if (d >= w.d) {
                    // Same shape as case 2, plus offset e above the breakpoint and offset f below
                    // it.
                    d2 = Math.pow(d1 * d + w.b, w.gamma) + w.e;
                } else {
                    double d3 = w.c * d;
                    d2 = w.f + d3;
                }
                return d2;
            }
            case 4: {
                float[] values = ColorPalette.REFERENCE_VALUES;
                return ColorPalette.applyHybridCurve(w, d);
            }
            case 5: {
                float[] values = ColorPalette.REFERENCE_VALUES;
                return ColorPalette.applyInverseHybridCurve(w, d);
            }
            case 6: {
                double threshold = w.d;
                double d1 = w.c;
                // Inverts case 2, so the breakpoint moves to output space as d*c; with the values
                // above, 0.64 >= 0.5 returns sqrt(0.64) = 0.8.
                return d >= threshold * d1 ? (Math.pow(d, 1.0 / w.gamma) - w.b) / w.a : d / d1;
            }
            default: {
                double d1 = w.a;
                double threshold = w.d;
                double d2 = w.c;
                // Inverts case 3, removing e or f before undoing the matching segment.
                return d >= threshold * d2 ? (Math.pow(d - w.e, 1.0 / w.gamma) - w.b) / d1 : (d - w.f) / d2;
            }
        }
    }
}

/*
 * Builds a draw node for a radial ripple centred on a packed origin, with radii sized so the
 * gradient covers the farthest corner of the drawing area.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class RippleAnimation implements Function1 {
    public final long origin;
    public final ValueProvider4 callback;
    public final boolean loop;

    public RippleAnimation(long j, ValueProvider4 valueProvider4, boolean z) {
        this.origin = j;
        this.callback = valueProvider4;
        this.loop = z;
    }

    @Override
    public final Object invoke(Object obj) {
        DensityDelegate density = (DensityDelegate) obj;
        Checks.checkParameter(density, StringDecoders.decode(new byte[]{}, new byte[]{}));
        // The origin packs float x in the high 32 bits and float y in the low 32 bits; the area
        // size is packed the same way.
        int i = (int) (this.origin >> 32);
        float fMax = Math.max(Float.intBitsToFloat(i), Float.intBitsToFloat((int) (density.delegate.packedSize() >> 32)) - Float.intBitsToFloat(i));
        int i2 = (int) (this.origin & 4294967295L);
        // Gives the distance from the origin to the farthest corner. Example: in a 100 by 60 area
        // with the origin at (30, 20), the legs are max(30, 70) = 70 and max(20, 40) = 40, so the
        // distance is about 80.6.
        float f = (float) Math.hypot(fMax, Math.max(Float.intBitsToFloat(i2), Float.intBitsToFloat((int) (4294967295L & density.delegate.packedSize())) - Float.intBitsToFloat(i2)));
        // Sets the starting radius to 34 density units in pixels. The outer radius puts the 0.68
        // colour stop just beyond the far corner (80.6 / 0.68 + 1 ≈ 119.5), but it is never
        // smaller than the starting radius.
        float f2 = density.getDensity() * 34;
        return density.newNode(new BlurDrawLambda(this.callback, this.loop, f2, Math.max(f2, (f / 0.68f) + 1.0f), this.origin, Arranger.gradientBrush(new AppLabel[]{new AppLabel(Float.valueOf(0.0f), new Color3(Color3.BASE_COLOR)), new AppLabel(Float.valueOf(0.68f), new Color3(Color3.BASE_COLOR)), new AppLabel(Float.valueOf(0.84f), new Color3(Color3.withAlpha(0.54f, Color3.BASE_COLOR))), new AppLabel(Float.valueOf(1.0f), new Color3(Color3.CLEAR))}, 0L, 1.0f)));
    }
}

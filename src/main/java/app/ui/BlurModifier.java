/*
 * Draw callback that receives a PaintScope and, only when enabled is false, paints a circle and
 * then a four-stop gradient path built from seed, with radius converted to pixels. In every case
 * it returns Unit.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class BlurModifier implements Function1 {
    public final boolean enabled;
    public final float radius;
    public final long seed;

    public BlurModifier(boolean enabled, float radius, long seed) {
        this.enabled = enabled;
        this.radius = radius;
        this.seed = seed;
    }

    @Override
    public final Object invoke(Object arg) {
        PaintScope paintScope = (PaintScope) arg;
        Intrinsics.checkNotNullParameter(paintScope, StringDecoders.decode(new byte[] {}, new byte[] {}));
        if (!this.enabled) {
            // radius goes through the scope's toPx before it is used both for packing and for the
            // gradient.
            float adjustedRadius = paintScope.toPx(this.radius);
            // High 32 bits: x of the center; low 32 bits: the radius in px
            long hash = (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (paintScope.getCenter() >> 32)))) << 32) | Float.floatToRawIntBits(adjustedRadius) & 0xFFFFFFFFL;
            Color3[] colors = new Color3[4];
            PaintScope.drawCircleDefault(paintScope, this.seed, 0L, hash, 0.0f, 122);
            // Alpha steps through 1.0, 0.7 and 0.2 and then full transparency, in list order, so
            // the gradient fades across its four stops.
            colors[0] = new Color3(Color3.withAlpha(1.0f, this.seed));
            colors[1] = new Color3(Color3.withAlpha(0.7f, this.seed));
            colors[2] = new Color3(Color3.withAlpha(0.2f, this.seed));
            colors[3] = new Color3(Color3.TRANSPARENT);
            GradientBrush path = DefaultValues.createRange(
                    ArraysKt.asList(colors),
                    adjustedRadius,
                    Float.intBitsToFloat((int) (paintScope.getCenter() & 0xFFFFFFFFL)),
                    8
            );
            PaintScope.drawPathDefault(paintScope, path, 0L, 0L, 0.0f, null, 0, 126);
        }
        return Unit.INSTANCE;
    }
}

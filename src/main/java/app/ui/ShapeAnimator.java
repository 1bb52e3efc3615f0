/*
 * Applies one float read from valueSource to the invocation argument, choosing the effect by mode,
 * and always returns Unit. Modes 0 and 3 pass the value to lI and II of a LayerProperties, and
 * mode 2 passes it to o. Any mode other than 0 to 3 passes it to lII, scaled by a negative
 * density-based factor. Mode 1 instead calls drawRectDefault twice on a PaintScope, using the
 * value to place the second shape within the bounds of the first.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import app.ui.LayerProperties;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ShapeAnimator implements Function1 {
    public final int mode;
    public final StateValue2 valueSource;

    public ShapeAnimator(StateValue2 valueSource, int mode) {
        this.mode = mode;
        this.valueSource = valueSource;
    }

    @Override
    public final Object invoke(Object o) {
        LayerProperties pq;
        PaintScope ol;
        StateValue2 oo;
        Unit o2 = Unit.INSTANCE;
        oo = this.valueSource;
        switch (this.mode) {
            case 0:
                pq = (LayerProperties) o;
                // Kotlin's null check throws when the argument is null, before any property is
                // set.
                Intrinsics.checkNotNullParameter(pq, StringDecoders.decode(new byte[]{}, new byte[]{}));
                pq.lI(((Number) oo.getValue()).floatValue());
                pq.II(((Number) oo.getValue()).floatValue());
                return o2;
            case 1:
                ol = (PaintScope) o;
                Intrinsics.checkNotNullParameter(ol, StringDecoders.decode(new byte[]{}, new byte[]{}));
                float f14 = ol.dpToPx(14);
                // f15 is 72% of the center's low half. With a center of (100, 200) and dpToPx(14)
                // = 14, f15 = 144, intBitsToFloat = (200 - 144) / 2 = 28 and intBitsToFloat2 =
                // (100 - 14) / 2 = 43.
                float f15 = 0.72f * Float.intBitsToFloat((int) (ol.getCenter() & 4294967295L));
                float intBitsToFloat = (Float.intBitsToFloat((int) (ol.getCenter() & 4294967295L)) - f15) / 2.0f;
                float intBitsToFloat2 = (Float.intBitsToFloat((int) (ol.getCenter() >> 32)) - f14) / 2.0f;
                long jColorOf = Preconditions.colorOf(4278519304L);
                // Two floats packed into one long: the first in the high 32 bits, the second in the low 32 bits
                long jPackFloats = (long) Float.floatToRawIntBits(f14) << 32 | Float.floatToRawIntBits(f15) & 4294967295L;
                // Packs (43, 28) in the example, and the last argument below repeats f14 / 2 = 7
                // in both halves.
                long jPackFloats2 = (long) Float.floatToRawIntBits(intBitsToFloat2) << 32 | Float.floatToRawIntBits(intBitsToFloat) & 4294967295L;
                float f16 = f14 / 2.0f;
                PaintScope.drawRectDefault(ol, jColorOf, jPackFloats2, jPackFloats, (long) Float.floatToRawIntBits(f16) << 32 | Float.floatToRawIntBits(f16) & 4294967295L, null, 240);
                float f18 = ol.dpToPx(28);
                float f19 = ol.dpToPx(4) + intBitsToFloat;
                float fFloatValue = ((Number) oo.getValue()).floatValue();
                // The value scales the free span f15 - 28dp - 8dp, which is 108 in the example.
                // Half of the result plus f19 = 32 gives the low component below, moving from 32
                // at a value of 0 to 86 at a value of 1.
                float f20 = ((f15 - f18) - ol.dpToPx(8)) * fFloatValue;
                float f21 = 2;
                float f22 = ol.dpToPx(2) + f14;
                long jColorOf2 = Preconditions.colorOf(4290297027L);
                long jPackFloats3 = (long) Float.floatToRawIntBits(intBitsToFloat2 - ol.dpToPx(1)) << 32 | Float.floatToRawIntBits((f20 / f21) + f19) & 4294967295L;
                // This packs (f14 + 2dp, 28dp), which is (16, 28) in the example, and f23 = 8
                // fills both halves of the last argument.
                long jPackFloats4 = (long) Float.floatToRawIntBits(f22) << 32 | Float.floatToRawIntBits(f18) & 4294967295L;
                float f23 = f22 / f21;
                PaintScope.drawRectDefault(ol, jColorOf2, jPackFloats3, jPackFloats4, (long) Float.floatToRawIntBits(f23) << 32 | Float.floatToRawIntBits(f23) & 4294967295L, null, 240);
                return o2;
            case 2:
                pq = (LayerProperties) o;
                Intrinsics.checkNotNullParameter(pq, StringDecoders.decode(new byte[]{}, new byte[]{}));
                pq.o(((Number) oo.getValue()).floatValue());
                return o2;
            case 3:
                pq = (LayerProperties) o;
                Intrinsics.checkNotNullParameter(pq, StringDecoders.decode(new byte[]{}, new byte[]{}));
                pq.lI(((Number) oo.getValue()).floatValue());
                pq.II(((Number) oo.getValue()).floatValue());
                return o2;
            default:
                pq = (LayerProperties) o;
                Intrinsics.checkNotNullParameter(pq, StringDecoders.decode(new byte[]{}, new byte[]{}));
                // With density 2 the factor is -12, so a value of 0.5 gives lII(-6).
                float f = -(pq.OOO.getDensity() * 6);
                pq.lII(((Number) oo.getValue()).floatValue() * f);
                return o2;
        }
    }
}

/*
 * Accumulates pointer movement into a packed offset and reports when its size reaches a threshold.
 * With a horizontal or vertical axis only that component is measured. With a null orientation, a
 * value that BoxedOffset computes from the whole offset is used instead. Once the threshold is
 * reached, the offset is returned with the threshold taken off.
 */
package app.ui;

import app.ui.BoxedOffset;
import app.ui.PointerChangeBase;

public final class AxisOffset {

    // Two floats packed as raw bits: horizontal in the high 32 bits, vertical in the low 32 bits.
    public long packedOffset;
    /**
     * axisValue and applyDelta cast this to Axis. Null means no single axis.
     */
    public final Object orientation;

    public AxisOffset(long j, AiRequestContext aiRequestContext) {
        StringDecoders.decode(new byte[]{}, new byte[]{});
        this.packedOffset = j;
        this.orientation = aiRequestContext;
    }

    public AxisOffset(long j, Axis orientation) {
        this.orientation = orientation;
        this.packedOffset = j;
    }

    /**
     * For Axis.Horizontal it reads the float in the high 32 bits, and for any other axis the float
     * in the low 32 bits.
     */
    public final float axisValue(long j) {
        return Float.intBitsToFloat((int) (((Axis) this.orientation) == Axis.Horizontal ? j >> 32 : j & 4294967295L));
    }

    /**
     * Every call folds the pointer change's delta into packedOffset, even when the threshold is
     * not met. Small moves therefore add up across calls.
     */
    public final long applyDelta(PointerChangeBase pointerInputChange, float f) {
        long delta = BoxedOffset.oo(pointerInputChange.l, pointerInputChange.Oo);
        long accumulated = BoxedOffset.oO(this.packedOffset, delta);
        this.packedOffset = accumulated;
        Axis orientation = (Axis) this.orientation;
        float fAbs = orientation == null ? BoxedOffset.I(accumulated) : Math.abs(axisValue(accumulated));
        if (fAbs >= f) {
            if (orientation == null) {
                long j = this.packedOffset;
                return BoxedOffset.oo(j, BoxedOffset.Oo(f, BoxedOffset.O(BoxedOffset.I(j), j)));
            }
            // Removes the threshold from the axis component while keeping its sign. For example,
            // 12 with f = 8 gives 4, and -12 gives -4.
            float fAxisValue = axisValue(this.packedOffset) - (Math.signum(axisValue(this.packedOffset)) * f);
            long j2 = this.packedOffset;
            Axis orientation2 = Axis.Horizontal;
            // Reads the cross-axis component, which is the low half when the axis is horizontal,
            // so it passes through unchanged.
            float fIntBitsToFloat = Float.intBitsToFloat((int) (orientation == orientation2 ? j2 & 4294967295L : j2 >> 32));
            // Repacks the result with the reduced axis value in the axis's own half and the
            // cross-axis value in the other half.
            return orientation == orientation2 ? (Float.floatToRawIntBits(fIntBitsToFloat) & 4294967295L) | ((long) Float.floatToRawIntBits(fAxisValue) << 32) : ((long) Float.floatToRawIntBits(fIntBitsToFloat) << 32) | (Float.floatToRawIntBits(fAxisValue) & 4294967295L);
        }
        // Both halves hold NaN bits: threshold not reached yet.
        return PackedVector2.UNSPECIFIED;
    }
}

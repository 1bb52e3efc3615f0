package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * A measured layout child, ready to be placed (Compose's {@code Placeable}): its measured size and
 * the size it takes inside the constraints it was measured with. The screens read the size under
 * several names: {@code first}/{@code packedValue}/{@code secondary} are the width and
 * {@code second}/{@code data}/{@code count}/{@code primary} the height.
 */
public abstract class IntPair implements MeasuredChild {
    /** Width and height as measured, coerced into {@link #measurementConstraints}. */
    public int width;
    public int height;
    public int first;
    public int second;
    public int packedValue;
    public int count;
    public int data;
    public int primary;
    public int secondary;

    /** Width in the high 32 bits, height in the low. */
    public long measuredSize;
    public long measurementConstraints = Constraints.pack(0, Integer.MAX_VALUE, 0, Integer.MAX_VALUE);
    /** Where the measured box sits inside the coerced one, packed as an offset. */
    public long positionOffset;

    /** The width and height (IntSize's first and second). */
    public final int first() {
        return width;
    }

    public final int second() {
        return height;
    }

    public final int getMeasuredWidth() {
        return (int) (this.measuredSize >> 32);
    }

    public final int getMeasuredHeight() {
        return (int) this.measuredSize;
    }

    public void setMeasuredSize(long size) {
        if (this.measuredSize != size) {
            this.measuredSize = size;
            onMeasuredSizeChanged();
        }
    }

    public void setMeasurementConstraints(long constraints) {
        if (this.measurementConstraints != constraints) {
            this.measurementConstraints = constraints;
            onMeasuredSizeChanged();
        }
    }

    private void onMeasuredSizeChanged() {
        long constraints = this.measurementConstraints;
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        int w = Math.max(Constraints.minWidth(constraints), Math.min(measuredWidth, Constraints.maxWidth(constraints)));
        int h = Math.max(Constraints.minHeight(constraints), Math.min(measuredHeight, Constraints.maxHeight(constraints)));
        this.width = w;
        this.first = w;
        this.packedValue = w;
        this.secondary = w;
        this.height = h;
        this.second = h;
        this.data = h;
        this.count = h;
        this.primary = h;
        this.positionOffset = ((long) ((w - measuredWidth) / 2) << 32) | (((h - measuredHeight) / 2) & 0xFFFFFFFFL);
    }

    /** Places the child at {@code position} (packed), above siblings of lower {@code zIndex}. */
    public abstract void placeAt(long position, float zIndex, Function1 layerBlock);

    /** The data the child's modifiers give its parent layout, or null. */
    public Object getParentData() {
        return null;
    }

    /** The key of the item this child shows, for lazy lists; null for a plain child. */
    public Object getKey() {
        return null;
    }
}

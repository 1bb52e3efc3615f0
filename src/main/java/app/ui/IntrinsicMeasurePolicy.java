package app.ui;

import java.util.List;

/**
 * How a layout node measures its children and places them (Compose's {@code IntrinsicMeasurePolicy}); the
 * intrinsic sizes default to none.
 */
public interface IntrinsicMeasurePolicy {
    MeasureResult measure(LayoutMeasureScope scope, List measurables, long constraints);

    default int minIntrinsicWidth(ViewportState scope, List measurables, int height) {
        return 0;
    }

    default int maxIntrinsicWidth(ViewportState scope, List measurables, int height) {
        return 0;
    }

    default int minIntrinsicHeight(ViewportState scope, List measurables, int width) {
        return 0;
    }

    default int maxIntrinsicHeight(ViewportState scope, List measurables, int width) {
        return 0;
    }

    /** A text size in sp, packed. */
    static long intToLongBits(int sp) {
        return TextUnit.sp(sp);
    }
}

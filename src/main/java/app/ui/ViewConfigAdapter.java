/*
 * Supplies ViewConfiguration values through LayoutDimensions: maximum fling velocity, touch slop,
 * handwriting slop and line margin, and the long-press and double-tap timeouts. On API levels
 * below 34 the two handwriting values are fixed at 2 and 16.
 */
package app.ui;

import android.os.Build;
import android.view.ViewConfiguration;

public final class ViewConfigAdapter implements LayoutDimensions {
    public final ViewConfiguration viewConfiguration;

    public ViewConfigAdapter(ViewConfiguration viewConfiguration) {
        this.viewConfiguration = viewConfiguration;
    }

    @Override // app.ui.LayoutDimensions
    public final float getMaxValue() {
        return this.viewConfiguration.getScaledMaximumFlingVelocity();
    }

    @Override // app.ui.LayoutDimensions
    public final float getScale() {
        // getScaledHandwritingSlop exists only from API 34, hence the fixed fallback.
        return Build.VERSION.SDK_INT >= 34 ? this.viewConfiguration.getScaledHandwritingSlop() : 2.0f;
    }

    @Override // app.ui.LayoutDimensions
    public final float getSpacing() {
        return Build.VERSION.SDK_INT >= 34 ? this.viewConfiguration.getScaledHandwritingGestureLineMargin() : 16.0f;
    }

    @Override // app.ui.LayoutDimensions
    public final float getStrokeWidth() {
        return this.viewConfiguration.getScaledTouchSlop();
    }

    @Override // app.ui.LayoutDimensions
    public final long getOffset() {
        // Both timeouts are static ViewConfiguration values in milliseconds, widened to long, and
        // do not depend on the wrapped instance.
        return ViewConfiguration.getLongPressTimeout();
    }

    @Override // app.ui.LayoutDimensions
    public final long getPosition() {
        return ViewConfiguration.getDoubleTapTimeout();
    }
}

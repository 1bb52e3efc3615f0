/*
 * A frame layout that hosts composable content inside a window and renders whatever two-argument
 * function contentState holds. It centres its single child and trims incoming insets by the space
 * around that child. When the window is wrap-content in height, it switches the window to
 * match-parent once the child needs more height than offered. fullHeight and ignoreInsets turn off
 * that resize, and ignoreInsets also passes insets through unchanged.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.Window;

public final class WindowContentLayout extends FrameLayoutBase implements WindowInsetsConsumer, WindowDecor {
    public boolean fullHeight;
    public boolean ignoreInsets;
    public final BooleanState contentState;
    public final Window window;
    public boolean shouldCreateComposition;
    public boolean wrapContent;

    public WindowContentLayout(Context context, Window window) {
        super(context);
        this.window = window;
        this.contentState = StateFactory.createState(ThemeDefaults.DEFAULT);
        WindowInsetsUtils.setInsetsListener(this, this);
        ViewInsetsCompat.applyInsetsAnimationCallback(this, new PaddingAdjuster(this, 1));
    }

    @Override // app.ui.FrameLayoutBase
    public final void Content(int i, Composer composer) {
        composer.startGroup(1735448596);
        ((TwoArgFunction) this.contentState.getValue()).apply2(composer, 0);
        composer.end(false);
    }

    @Override // app.ui.FrameLayoutBase
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        if (this.ignoreInsets) {
            return windowInsetsCompat;
        }
        View childAt = getChildAt(0);
        int iMax = Math.max(0, childAt.getLeft());
        int iMax2 = Math.max(0, childAt.getTop());
        int iMax3 = Math.max(0, getWidth() - childAt.getRight());
        int iMax4 = Math.max(0, getHeight() - childAt.getBottom());
        // Insets shrink by the gap between the child and each edge. A child at left 24 and right
        // 1056 in a 1080-wide view removes 24 from both the left and the right inset. With no
        // gaps, the insets are returned as-is.
        if (iMax != 0 || iMax2 != 0 || iMax3 != 0 || iMax4 != 0) {
            windowInsetsCompat = windowInsetsCompat.impl.inset(iMax, iMax2, iMax3, iMax4);
        }
        return windowInsetsCompat;
    }

    @Override // app.ui.FrameLayoutBase
    public final void layoutContent(boolean z, int i, int i2, int i3, int i4) {
        View childAt = getChildAt(0);
        if (childAt == null) {
            return;
        }
        int paddingRight = getPaddingRight() + getPaddingLeft();
        int paddingBottom = getPaddingBottom() + getPaddingTop();
        int measuredWidth = childAt.getMeasuredWidth();
        int measuredHeight = childAt.getMeasuredHeight();
        // Centre the child inside the padded area.
        int paddingLeft = getPaddingLeft() + ((((i3 - i) - measuredWidth) - paddingRight) / 2);
        int paddingTop = getPaddingTop() + ((((i4 - i2) - measuredHeight) - paddingBottom) / 2);
        childAt.layout(paddingLeft, paddingTop, measuredWidth + paddingLeft, measuredHeight + paddingTop);
    }

    @Override // app.ui.FrameLayoutBase
    public final void measureContent(int i, int i2) {
        int size;
        View childAt = getChildAt(0);
        if (childAt == null) {
            super.measureContent(i, i2);
            return;
        }
        int size2 = View.MeasureSpec.getSize(i);
        int size3 = View.MeasureSpec.getSize(i2);
        int mode = View.MeasureSpec.getMode(i2);
        Window window = this.window;
        // A wrap-content window lets the child measure one pixel taller, so overflow can be detected below.
        int iMax = (mode != Integer.MIN_VALUE || this.fullHeight || this.ignoreInsets || window.getAttributes().height != -2) ? size3 : size3 + 1;
        int paddingRight = getPaddingRight() + getPaddingLeft();
        int paddingBottom = getPaddingBottom() + getPaddingTop();
        // The child's limits are the offered size minus padding, floored at zero.
        int iMax2 = Math.max(0, size2 - paddingRight);
        int iMax3 = Math.max(0, iMax - paddingBottom);
        int mode2 = View.MeasureSpec.getMode(i);
        // UNSPECIFIED mode (0) passes the parent spec through unchanged. Otherwise the child gets
        // an AT_MOST limit.
        int iMakeMeasureSpec = mode2 == 0 ? i : View.MeasureSpec.makeMeasureSpec(iMax2, Integer.MIN_VALUE);
        int iMakeMeasureSpec2 = mode == 0 ? i2 : View.MeasureSpec.makeMeasureSpec(iMax3, Integer.MIN_VALUE);
        childAt.measure(iMakeMeasureSpec, iMakeMeasureSpec2);
        // AT_MOST keeps the child's size plus padding but never more than the offer, UNSPECIFIED
        // uses that size unbounded, and EXACTLY (1073741824) uses the offer.
        if (mode2 == Integer.MIN_VALUE) {
            size = Math.min(size2, childAt.getMeasuredWidth() + paddingRight);
        } else if (mode2 != 1073741824) {
            size = paddingRight + childAt.getMeasuredWidth();
        } else {
            size = size2;
        }
        int iMin = size3;
        if (mode == Integer.MIN_VALUE) {
            iMin = Math.min(size3, childAt.getMeasuredHeight() + paddingBottom);
        } else if (mode != 1073741824) {
            iMin = childAt.getMeasuredHeight() + paddingBottom;
        }
        setMeasuredDimension(size, iMin);
        // An offer of 800 with no padding and a child measuring 801 exceeds the limit, so the
        // window is switched to MATCH_PARENT (-1) in both directions.
        if (this.fullHeight || this.ignoreInsets || childAt.getMeasuredHeight() + paddingBottom <= size3 || window.getAttributes().height != -2) {
            return;
        }
        window.setLayout(-1, -1);
    }

    @Override // app.ui.WindowDecor
    public final Window getHostWindow() {
        return this.window;
    }
}

package app.ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class EmptyViewGroup extends ViewGroup {

    public EmptyViewGroup(Context context) {
        super(context);
    }

    @Override
    public final void forceLayout() {
        // No-op, no need to run a layout pass.
    }

    @Override
    public final ViewParent invalidateChildInParent(int[] location, Rect dirty) {
        // No-op.
        return null;
    }

    @Override
    public int getChildCount() {
        return 0;
    }

    public final void drawChildCompat(DrawSurface surface, View child, long drawingTime) {
        super.drawChild(DrawHelper.toCanvas(surface), child, drawingTime);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        // No-op, no need to run a layout pass.
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        this.setMeasuredDimension(0, 0);
    }

    @Override
    public final void requestLayout() {
        // No-op, no need to run a layout pass.
    }
}

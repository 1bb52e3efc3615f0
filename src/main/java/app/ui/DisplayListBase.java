package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

/**
 * A container of the views that draw layers of a composition: it takes no space of its own in
 * layout, and its subclasses decide how its children's display lists are refreshed.
 */
public abstract class DisplayListBase extends ViewGroup {
    protected DisplayListBase(Context context) {
        super(context);
        setClipChildren(false);
        setTag(-1);
    }

    /** Refreshes the display lists of the children that changed. */
    public abstract void dispatchGetDisplayList();

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    /** Draws one layer view onto {@code canvas}. */
    public final void drawLayer(Canvas canvas, View child, long drawingTime) {
        drawChild(canvas, child, drawingTime);
    }

    @Override
    public void requestLayout() {
    }

    @Override
    public boolean shouldDelayChildPressedState() {
        return false;
    }
}

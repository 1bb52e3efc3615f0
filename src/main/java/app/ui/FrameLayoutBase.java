package app.ui;

import android.content.Context;
import android.view.View;

/**
 * A view that composes its own {@link #Content} (Compose's AbstractComposeView): once attached it
 * composes it (where {@link #getShouldCreateCompositionOnAttachedToWindow} says so), and it measures
 * and lays out its one child, the composition's owner view, inside its padding.
 */
public abstract class FrameLayoutBase extends ComposeView {
    private boolean contentSet;

    public FrameLayoutBase(Context context) {
        super(context);
    }

    /** The composable content of this view. */
    public abstract void Content(int changed, Composer composer);

    /** Composes {@link #Content}: the body of the content lambda this view composes. */
    public final void render(int changed, Composer composer) {
        Content(changed, composer);
    }

    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!this.contentSet && getShouldCreateCompositionOnAttachedToWindow()) {
            this.contentSet = true;
            setContent(new ContentSlot(-656146368, new FunctionDispatcher(0, this), true)); // a composable lambda, as the composition takes it
        }
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureContent(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        layoutContent(changed, left, top, right, bottom);
    }

    /** Measures the child within the padding; this view is the child's size plus the padding. */
    public void measureContent(int widthMeasureSpec, int heightMeasureSpec) {
        View child = getChildAt(0);
        if (child == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int horizontal = getPaddingLeft() + getPaddingRight();
        int vertical = getPaddingTop() + getPaddingBottom();
        child.measure(shrink(widthMeasureSpec, horizontal), shrink(heightMeasureSpec, vertical));
        setMeasuredDimension(child.getMeasuredWidth() + horizontal, child.getMeasuredHeight() + vertical);
    }

    /** Lays the child out inside the padding. */
    public void layoutContent(boolean changed, int left, int top, int right, int bottom) {
        View child = getChildAt(0);
        if (child != null) {
            child.layout(getPaddingLeft(), getPaddingTop(), (right - left) - getPaddingRight(), (bottom - top) - getPaddingBottom());
        }
    }

    private static int shrink(int measureSpec, int padding) {
        int mode = View.MeasureSpec.getMode(measureSpec);
        return mode == View.MeasureSpec.UNSPECIFIED ? measureSpec
                : View.MeasureSpec.makeMeasureSpec(Math.max(0, View.MeasureSpec.getSize(measureSpec) - padding), mode);
    }
}

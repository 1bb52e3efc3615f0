package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

/**
 * Holds an android view inside a composition: the layout node that hosts it measures and places
 * the holder, which lays the view out over its bounds.
 */
public class AndroidViewHolder extends ViewGroup {
    private final View view;
    /** The owner view of the composition the holder is in. */
    public Object owner;
    public InsetsCompat insets;
    /** Position in the root, packed, when last placed. */
    public long lastPosition;
    public final int[] locationBuffer = new int[2];

    public AndroidViewHolder(Context context, View view) {
        super(context);
        this.view = view;
        addView(view);
    }

    public final View getView() {
        return view;
    }

    /** The window insets to hand the view, as they apply where the holder sits. */
    public final WindowInsetsCompat insetsFor(InsetsCompat insets) {
        return WindowInsetsCompat.from(insets);
    }

    /** Lays the holder out over the bounds {@code node} was placed at. */
    public final void layoutAccordingTo(LayoutNode node) {
        int x = (int) (node.positionInRoot >> 32), y = (int) node.positionInRoot;
        measure(MeasureSpec.makeMeasureSpec(node.getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(node.getHeight(), MeasureSpec.EXACTLY));
        layout(x, y, x + node.getWidth(), y + node.getHeight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        view.measure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        view.layout(0, 0, r - l, b - t);
    }
}

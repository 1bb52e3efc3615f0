package app.ui;

/**
 * Follows window-insets animations for a window's content view: it keeps the insets each frame
 * of the animation reports, so the content lays out against them, and leaves the bounds as they are.
 */
public final class PaddingAdjuster extends FilterStage {
    public final WindowContentLayout view;

    public PaddingAdjuster(WindowContentLayout view, int dispatchMode) {
        super(dispatchMode);
        this.view = view;
    }

    @Override
    public BoundsHolder2 process(BoundsHolder2 bounds) {
        return bounds;
    }

    @Override
    public WindowInsetsCompat transformState(WindowInsetsCompat insets) {
        this.current = insets;
        view.requestLayout();
        return insets;
    }
}

/*
 * Host contract: attach or detach a composable root, reach the parent host and measure state,
 * dispatch updates and request layout.
 */
package app.ui;

public interface ViewHost extends IntAccessor {
    boolean isAttached();

    LayoutBoundsModifierNode getRootInfo();

    void detachRoot();

    void attachTo(ClosureHolder composable);

    MeasureState getMeasureState();

    void dispatchUpdate();

    ViewHost getParentHost();

    void requestLayout();
}

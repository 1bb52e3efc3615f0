package app.ui;

/** Where intrinsic sizes are measured: a density and a layout direction ({@link ViewportState} under its other name). */
public interface IntrinsicScope extends ViewportState {
    LayoutDirection2 getLayoutDirection();
}

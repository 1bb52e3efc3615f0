package app.ui;

/**
 * A window-insets builder (androidx's WindowInsetsCompat.BuilderImpl) under the names the pre-30
 * insets animation ({@link BoundsInterpolator}) calls: {@link #l} sets a type's insets, {@link #O} builds.
 * {@link EventRouter} and its per-API builders are the ones.
 */
public interface InsetsBuilder {
    void l(int typeMask, Insets2 insets);

    WindowInsetsCompat O();
}

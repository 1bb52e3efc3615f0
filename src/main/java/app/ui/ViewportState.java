package app.ui;

/** A density with a layout direction: what intrinsic measuring runs in (Compose's {@code IntrinsicMeasureScope}). */
public interface ViewportState extends DensityConverter {
    LayoutDirection2 getLayoutDirection();

    /** Whether this pass measures ahead of an animation; the app measures only for real. */
    default boolean isEnabled() {
        return false;
    }
}

package app.ui;

public interface SizeProbe {
    int minIntrinsicWidth(final DensityConverter density);

    int maxIntrinsicWidth(final DensityConverter density);

    int minIntrinsicHeight(final DensityConverter density, final LayoutDirection2 layoutDirection);

    int maxIntrinsicHeight(final DensityConverter density, final LayoutDirection2 layoutDirection);

    /** The bottom inset (Compose's WindowInsets.getBottom), as {@link #minIntrinsicWidth} gives it. */
    default int getBottom(final DensityConverter density) {
        return minIntrinsicWidth(density);
    }
}

package app.ui;

/**
 * Window insets (Compose's WindowInsets: top/bottom by density, left/right by density and layout
 * direction) under the name the union of two insets ({@link MaxSizeMeasurable}) takes them by;
 * the four measures are {@link SizeProbe}'s.
 */
public interface IntrinsicMeasurable extends SizeProbe {
}

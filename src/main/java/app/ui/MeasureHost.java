package app.ui;

/**
 * The state a pager is measured with (Compose's {@code PagerState}) as the pager hosts
 * ({@link HorizontalHost}, {@link VerticalHost}) take it; they hand it on to the pager layout.
 */
public interface MeasureHost {
}

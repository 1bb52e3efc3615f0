package app.ui;

/**
 * What a lazy layout's beyond-bounds handling reads of the layout (Compose's
 * LazyLayoutBeyondBoundsState): the first and last placed item, how many items fill the viewport,
 * the item count, and whether any item is shown.
 */
public interface GridMetrics {
    /** The index of the first item placed. */
    int getRows();

    /** The index of the last item placed. */
    int getColumns();

    /** About how many items fit in the viewport. */
    int getSpacing();

    int getCount();

    /** Whether there are visible items. */
    boolean isEnabled();
}

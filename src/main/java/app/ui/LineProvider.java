package app.ui;

/**
 * The state of a lazy grid (Compose's {@code LazyGridState}) as its readers see it: the first
 * visible item ({@link #scrollPosition}), the last measured layout ({@link #layoutInfo()}) and the
 * nested-prefetch settings its prefetch block reads ({@link #lines}).
 */
public class LineProvider {
    /** The first visible item and its scroll offset, as state. */
    public static final class ScrollPosition {
        public final BoundsOwner.IntCell index;
        public final BoundsOwner.IntCell scrollOffset;

        ScrollPosition(int index, int scrollOffset) {
            this.index = new BoundsOwner.IntCell(index);
            this.scrollOffset = new BoundsOwner.IntCell(scrollOffset);
        }
    }

    public final ScrollPosition scrollPosition;
    /** The last measured layout; an empty one until the grid is measured. */
    public final MutableValue layoutInfoState = new BooleanState(new FlexLine(Orientation.Vertical, 0L, EmptyList.INSTANCE), DefaultValues.NEVER_EQUAL);
    /** The nested prefetch settings, read by the prefetch block (MultiCaseFunction 1). */
    public OptionalValue lines = new OptionalValue();

    public LineProvider(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.scrollPosition = new ScrollPosition(firstVisibleItemIndex, firstVisibleItemScrollOffset);
    }

    public final FlexLine layoutInfo() {
        return (FlexLine) layoutInfoState.getValue();
    }
}

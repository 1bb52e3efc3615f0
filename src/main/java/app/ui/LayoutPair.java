package app.ui;

/**
 * Two things R8 gave one name: a lazy list's item range with its composer (the first constructor),
 * and a text field's scroll position (Compose's TextFieldScrollerPosition, the second): the offset
 * the field's content is scrolled by ({@link #first}), how far it can scroll ({@link #second}), the
 * axis it scrolls along ({@link #orientation}) and the selection seen last
 * ({@link #previousSelection}), which {@link #place} keeps the cursor in view with.
 */
public final class LayoutPair {
    public final ItemListComposer listComposer;
    public final ItemRange range;

    /** The scroll offset, px, and the largest it may be. */
    public Position first;
    public Position second;
    /** {@link #first} and {@link #second} under the names the placement and the scrollable read them by. */
    public Position measurer;
    public Position scroll;
    /** The {@link Orientation} the field scrolls along. */
    public BooleanState orientation;
    /** The packed selection (TextRange) of the last composition. */
    public long previousSelection;
    private AudioSessionMetrics previousCursorRect = AudioSessionMetrics.ZERO;

    public LayoutPair(ItemListComposer listComposer, ItemRange range) {
        this.listComposer = listComposer;
        this.range = range;
    }

    /** A text field's scroll position along {@code orientation}, scrolled by {@code initial} px. */
    public LayoutPair(Orientation orientation, float initial) {
        this.listComposer = null;
        this.range = null;
        this.first = new Position(initial);
        this.second = new Position(0.0f);
        this.measurer = this.first;
        this.scroll = this.second;
        this.orientation = StateFactory.mutableStateOf(orientation);
    }

    /**
     * After the field's content is measured ({@code textFieldSize} px along the axis, shown in
     * {@code containerSize} px): the maximum becomes what overflows, and when the cursor moved the
     * offset follows it so that {@code cursorRect} stays in view.
     */
    public final void place(Orientation orientation, AudioSessionMetrics cursorRect, int containerSize, int textFieldSize) {
        float difference = textFieldSize - containerSize;
        this.second.setValue(difference);
        if (cursorRect.left != this.previousCursorRect.left || cursorRect.top != this.previousCursorRect.top) {
            boolean vertical = orientation == Orientation.Vertical;
            float cursorStart = vertical ? cursorRect.top : cursorRect.left;
            float cursorEnd = vertical ? cursorRect.bottom : cursorRect.right;
            float startVisible = this.first.getValue();
            float endVisible = startVisible + containerSize;
            float offsetDifference;
            if (cursorEnd > endVisible) {
                offsetDifference = cursorEnd - endVisible;
            } else if (cursorStart < startVisible && cursorEnd - cursorStart > containerSize) {
                offsetDifference = cursorEnd - endVisible;
            } else if (cursorStart < startVisible) {
                offsetDifference = cursorStart - startVisible;
            } else {
                offsetDifference = 0.0f;
            }
            this.first.setValue(startVisible + offsetDifference);
            this.previousCursorRect = cursorRect;
        }
        this.first.setValue(Math.max(0.0f, Math.min(this.first.getValue(), Math.max(difference, 0.0f))));
    }

    /** One of the position's floats, in snapshot state, under each name its readers use. */
    public static final class Position extends AnimatableFloat {
        public Position(float initial) {
            super(initial);
        }

        /** The value as the position's saver stores it. */
        public float getIndex() {
            return getFloatValue();
        }

        public float offset() {
            return getFloatValue();
        }

        public float getOffset() {
            return getFloatValue();
        }
    }
}

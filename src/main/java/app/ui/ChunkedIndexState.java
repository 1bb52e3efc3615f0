/*
 * Keeps an index and publishes, through an observable state, an integer range spanning the index's
 * chunk widened by padding on each side; setIndex recomputes and publishes the range only when the
 * index actually changes.
 */
package app.ui;

public final class ChunkedIndexState implements StateValue2 {
    public final int chunkSize;
    public final int padding;
    public final BooleanState rangeState;
    public int currentIndex;

    public ChunkedIndexState(int initialIndex, int chunkSize, int padding) {
        super();
        this.chunkSize = chunkSize;
        this.padding = padding;
        // Integer division rounds down to the chunk start: index 23, chunk size 10 and padding 5
        // give start 20 and range bounds 15 and 35, with the lower bound clamped at 0.
        int start = initialIndex / chunkSize * chunkSize;
        DefaultValues policy = DefaultValues.MODE_B;
        this.rangeState = new BooleanState(UiHelpers4.createIntRange(Math.max(start - padding, 0), start + chunkSize + padding), policy);
        this.currentIndex = initialIndex;
    }

    public final void setIndex(int index) {
        if (index != this.currentIndex) {
            this.currentIndex = index;
            int start = index / this.chunkSize * this.chunkSize;
            this.rangeState.setValue(UiHelpers4.createIntRange(Math.max(start - this.padding, 0), start + this.chunkSize + this.padding));
        }

    }

    @Override
    public final Object getValue() {
        return this.rangeState.getValue();
    }
}

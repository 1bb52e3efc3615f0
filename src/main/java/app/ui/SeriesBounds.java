package app.ui;

/**
 * Where an animated scroll to an item stands ({@link FlingLambda}; Compose's animateScrollToItem
 * checks): whether the item is visible, and whether the scroll went past it.
 */
public final class SeriesBounds {
    private SeriesBounds() {
    }

    /** Whether the item at {@code index} is among the visible ones. */
    public static boolean isAtEdge(SeriesAdapter state, int index) {
        return index >= state.getBase() && index <= state.getEnd();
    }

    /**
     * Whether the scroll passed the item at {@code index} (its start): going {@code forward}, the
     * first visible item is after it or is it scrolled in; going back, the other way round.
     */
    public static boolean reachedTarget(boolean forward, SeriesAdapter state, int index) {
        int first = state.getBase();
        if (forward) {
            return first > index || (first == index && state.getCount() > 0);
        }
        return first < index || (first == index && state.getCount() < 0);
    }
}

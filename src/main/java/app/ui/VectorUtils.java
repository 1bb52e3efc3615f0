package app.ui;

/** Pops the last node of a vector used as a stack, or null when there is none. */
public final class VectorUtils {
    private VectorUtils() {
    }

    public static DelegatingBase popOrNull(SortedEntryList stack) {
        return LayoutNodes.popOrNull(stack);
    }
}

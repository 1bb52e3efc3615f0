package app.ui;

/**
 * What a text field keeps between key-driven selection moves (Compose's {@code TextPreparedSelectionState}): the x
 * position a vertical move started from, so moving up and down keeps the column; cleared by typing.
 */
public final class SelectionCache {
    public Float cachedX;

    /** Forgets the remembered column. */
    public final void resetCachedX() {
        this.cachedX = null;
    }
}

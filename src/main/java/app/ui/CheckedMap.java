package app.ui;

/**
 * The owner of {@link CheckedMapEntry}s (protobuf's SmallSortedMap): once made immutable, writes
 * through its entries are refused.
 */
public class CheckedMap {
    private boolean immutable;

    /** Refuses further writes. */
    public void makeImmutable() {
        this.immutable = true;
    }

    public boolean isImmutable() {
        return this.immutable;
    }

    /** Throws if the map no longer takes writes. */
    public void checkMutable() {
        if (this.immutable) {
            throw new UnsupportedOperationException();
        }
    }
}

/*
 * Wraps one long so that two spans are equal and hash alike exactly when their packed values
 * match, with a readable toString.
 */
package app.ui;

/**
 * Span of a grid item, stored as a packed value.
 */
public final class GridItemSpan {
    public final long packedValue;

    public GridItemSpan(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GridItemSpan && packedValue == ((GridItemSpan) other).packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return "GridItemSpan(packedValue=" + packedValue + ")";
    }
}

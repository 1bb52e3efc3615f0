/*
 * A mutable count compared by value: two instances are equal when their counts match, the hash is
 * the count's hash, and it prints as DeltaCounter(count=N). Changing count changes both equality
 * and hash.
 */
package app.ui;

public final class DeltaCounter {

    public int count;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeltaCounter)) return false;
        DeltaCounter counter = (DeltaCounter) other;
        return this.count == counter.count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(count);
    }

    @Override
    public final String toString() {
        return StringFormatter.append(new StringBuilder("DeltaCounter(count="), count, ')');
    }
}

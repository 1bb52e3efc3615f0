/*
 * Immutable pair of two values that may each be null, each readable under three accessor names.
 * equals accepts any PairLike and compares both members with Preconditions.areEqual. hashCode
 * combines the members' hashes, counting null as 0.
 */
package app.ui;

// Immutable pair of two values; equal to any PairLike with equal members.
public final class ValuePair implements PairLike {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object getFirst() {
        return first;
    }

    @Override
    public final Object getSecond() {
        return second;
    }

    public final Object first() {
        return this.first;
    }

    public final Object second() {
        return this.second;
    }

    public final Object component1() {
        return this.first;
    }

    public final Object component2() {
        return this.second;
    }

    @Override
    public final boolean equals(Object other) {
        // Any PairLike with equal members counts as equal, not only a ValuePair; null fails the
        // instanceof.
        if (other instanceof PairLike) {
            PairLike that = (PairLike) other;
            return Preconditions.areEqual(first, that.getFirst())
                    && Preconditions.areEqual(second, that.getSecond());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object a = this.first;
        int hashA = (a == null) ? 0 : a.hashCode();
        // For member hashes 2 and 3 the result is 2 × 31 + 3 = 65; a pair of two nulls hashes to
        // 0.
        hashA *= 31;
        Object b = this.second;
        int hashB = (b == null) ? 0 : b.hashCode();
        return hashA + hashB;
    }
}

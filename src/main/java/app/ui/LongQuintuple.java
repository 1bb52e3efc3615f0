/*
 * Immutable holder of five long values, each exposed under more than one field name so different
 * readers can use their own names. Equality and hashing read only start, end, lower, upper and
 * extra.
 */
package app.ui;

public final class LongQuintuple {
    public final long start;
    public final long end;
    public final long lower;
    public final long upper;
    public final long extra;
    /** The five values in order, under the names TextStyleDefaults reads them by. */
    public final long first, second, third, fourth, fifth;
    /** The third, fourth and fifth values as a top app bar's content (TextFieldContent) reads them: its navigation icon's, title's and actions' colours. */
    public final long primary, secondary, tertiary;

    public LongQuintuple(long v0, long v1, long v2, long v3, long v4) {
        this.start = v0;
        this.end = v1;
        this.lower = v2;
        this.upper = v3;
        this.extra = v4;
        this.first = v0;
        this.second = v1;
        this.third = v2;
        this.fourth = v3;
        this.fifth = v4;
        this.primary = v2;
        this.secondary = v3;
        this.tertiary = v4;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof LongQuintuple)) {
            return false;
        }
        LongQuintuple other = (LongQuintuple) obj;
        // The alias fields always equal these five because the constructor fills them from the
        // same arguments, so comparing the five suffices; Color3.sameValue decides what counts as
        // equal.
        if (!Color3.sameValue(this.start, other.start)) {
            return false;
        }
        if (!Color3.sameValue(this.end, other.end)) {
            return false;
        }
        if (!Color3.sameValue(this.lower, other.lower)) {
            return false;
        }
        if (!Color3.sameValue(this.upper, other.upper)) {
            return false;
        }
        if (!Color3.sameValue(this.extra, other.extra)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Seeds the hash with start's hash times 31, folds in end, lower and upper through
        // HashUtils.hashLong with 31 each step, then adds extra's hash unmultiplied.
        int hash = HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(Long.hashCode(this.start) * 31, 31, this.end), 31, this.lower), 31, this.upper);
        return Long.hashCode(this.extra) + hash;
    }
}

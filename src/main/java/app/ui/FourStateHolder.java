/*
 * Holds four nullable SpanStyleRange values with field-by-field equality and a matching hash. Two
 * holders are equal when Preconditions.areEqual accepts each of the four pairs of fields, and
 * hashCode mixes the same four fields so equal holders hash alike.
 */
package app.ui;

public final class FourStateHolder {
    public final SpanStyleRange first;
    public final SpanStyleRange second;
    public final SpanStyleRange third;
    public final SpanStyleRange fourth;

    public FourStateHolder(SpanStyleRange first, SpanStyleRange second, SpanStyleRange third, SpanStyleRange fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so instanceof accepts only FourStateHolder objects and equals stays
        // symmetric; instanceof is also false for null.
        if (other != null && other instanceof FourStateHolder) {
            FourStateHolder holder = (FourStateHolder) other;
            if (!Preconditions.areEqual(this.first, holder.first)) {
                return false;
            }
            if (!Preconditions.areEqual(this.second, holder.second)) {
                return false;
            }
            if (!Preconditions.areEqual(this.third, holder.third)) {
                return false;
            }
            if (!Preconditions.areEqual(this.fourth, holder.fourth)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        SpanStyleRange spanStyleRange = this.first;
        // Base-31 polynomial with null counted as 0: field hashes a, b, c, d give ((a*31 + b)*31 +
        // c)*31 + d, wrapping on int overflow. Hashes 1, 0, 0, 2 give 29791 + 2 = 29793.
        int i = (spanStyleRange != null ? spanStyleRange.hashCode() : 0) * 31;
        spanStyleRange = this.second;
        i = (i + (spanStyleRange != null ? spanStyleRange.hashCode() : 0)) * 31;
        spanStyleRange = this.third;
        i = (i + (spanStyleRange != null ? spanStyleRange.hashCode() : 0)) * 31;
        spanStyleRange = this.fourth;
        return i + (spanStyleRange != null ? spanStyleRange.hashCode() : 0);
    }
}

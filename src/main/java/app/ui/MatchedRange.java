/*
 * Holds a pair of LabeledRange values, lower and upper, and compares, hashes and prints by both,
 * so instances with equal ranges are equal and share a hash code.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class MatchedRange extends BaseEffect {
    public final LabeledRange lower;
    public final LabeledRange upper;

    public MatchedRange(LabeledRange lower, LabeledRange upper) {
        super();
        // Null for either argument throws at construction, so both fields are non-null afterward.
        Intrinsics.checkNotNullParameter(lower, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(upper, StringDecoders.decode(new byte[]{}, new byte[]{}));
        this.lower = lower;
        this.upper = upper;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MatchedRange)) {
            return false;
        }
        MatchedRange matched = (MatchedRange) other;
        return Intrinsics.areEqual(this.lower, matched.lower) && Intrinsics.areEqual(this.upper, matched.upper);
    }

    @Override
    public int hashCode() {
        // Combines the fields as 31 times the lower hash plus the upper hash, matching the
        // field-by-field equals.
        int i = lower.hashCode() * 31;
        return upper.hashCode() + i;
    }

    @Override
    public String toString() {
        return "Matched(lower=" + lower + ", upper=" + upper + ")";
    }
}

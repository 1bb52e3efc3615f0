/*
 * Wraps one LabeledRange as a BaseEffect with value semantics. The constructor rejects null, and
 * equality, hash code and string form all derive from the single upper field.
 */
package app.ui;

public final class UnmatchedUpper extends BaseEffect {
    public final LabeledRange upper;

    public UnmatchedUpper(LabeledRange upper) {
        super();
        Preconditions.checkNotNullParameter(upper, StringDecoders.decode(new byte[]{}, new byte[]{}));
        this.upper = upper;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof UnmatchedUpper)) return false;
        UnmatchedUpper that = (UnmatchedUpper) object;
        if (!Preconditions.areEqual(this.upper, that.upper)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, since both use only upper.
        return this.upper.hashCode();
    }

    @Override
    public final String toString() {
        return "UnmatchedUpper(upper=" + this.upper + ")";
    }
}

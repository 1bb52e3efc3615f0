/*
 * Immutable value holding four integer edges, compared, hashed and printed field by field. The
 * constructor takes them in left, top, right, bottom order, which differs from the order the
 * fields are declared in.
 */
package app.ui;

public final class InsetsValues {
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;
    
    public InsetsValues(final int left, final int top, final int right, final int bottom) {
        super();
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InsetsValues)) {
            return false;
        }
        final InsetsValues other = (InsetsValues)o;
        return this.left == other.left && this.top == other.top && this.right == other.right && this.bottom == other.bottom;
    }
    
    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in left, top, right, bottom order: 1, 2, 3, 4 gives
        // ((1*31+2)*31+3)*31+4 = 31810; large values wrap around in int arithmetic.
        return ((this.left * 31 + this.top) * 31 + this.right) * 31 + this.bottom;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("InsetsValues(left=");
        sb.append(this.left);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", right=");
        sb.append(this.right);
        sb.append(", bottom=");
        return StringFormatter.appendAndBuild(sb, this.bottom, ')');
    }
}

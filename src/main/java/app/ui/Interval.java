/*
 * Immutable pair of int positions with value equality, checked on construction for start ≥ 0 and
 * end ≥ start.
 */
package app.ui;

public final class Interval {

    public final int start;
    public final int end;

    public Interval(int start, int end) {
        this.start = start;
        this.end = end;
        // The fields are set before the checks, and each failed check goes to
        // ArgumentChecks.checkArgument with its message. An empty interval such as (3, 3) passes
        // both checks.
        boolean nonNegativeStart = false;
        boolean endAtOrAfterStart = false;
        if (start >= 0) {
            nonNegativeStart = true;
        }

        if (!nonNegativeStart) {
            ArgumentChecks.checkArgument("negative start index");
        }

        if (end >= start) {
            endAtOrAfterStart = true;
        }

        if (!endAtOrAfterStart) {
            ArgumentChecks.checkArgument("end index greater than start");
        }
    }

    public int hashCode() {
        // For example, Interval(2, 5) hashes to 31 × 2 + 5 = 67.
        return 31 * Integer.hashCode(this.start) + Integer.hashCode(this.end);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Interval)) {
            return false;
        } else {
            Interval that = (Interval) other;
            return this.start == that.start && this.end == that.end ? true : false;
        }
    }

    public String toString() {
        int i = this.start;
        return StringFormatter.formatWithChar((new StringBuilder()).append("Interval(start=").append(i).append(", end="), this.end, ')');
    }
}

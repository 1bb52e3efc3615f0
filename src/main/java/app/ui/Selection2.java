/*
 * Immutable selection value that pairs start and end positions with a flag for crossed handles. It
 * provides data-class style copy, field-wise equality, hashing and a text form.
 */
package app.ui;

public final class Selection2 {
    public final Position end;
    public final Position start;
    public final boolean handlesCrossed;

    public Selection2(Position start, Position end, boolean handlesCrossed) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }

    /**
     * Bit 1 of mask keeps s.start and bit 2 keeps s.end in place of the passed values, so mask 3
     * keeps both positions. handlesCrossed always comes from the argument.
     */
    public static Selection2 copy(Selection2 s, Position start, Position end, boolean handlesCrossed, int mask) {
        if ((mask & 1) != 0) {
            start = s.start;
        }
        if ((mask & 2) != 0) {
            end = s.end;
        }
        return new Selection2(start, end, handlesCrossed);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Selection2)) {
            return false;
        } else {
            Selection2 selection = (Selection2)other;
            if (!Preconditions.areEqual(this.start, selection.start)) {
                return false;
            } else if (!Preconditions.areEqual(this.end, selection.end)) {
                return false;
            } else {
                return this.handlesCrossed == selection.handlesCrossed;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds start, end and then the flag with multiplier 31, over the same fields that equals
        // compares.
        return (Boolean.hashCode(this.handlesCrossed) + (this.end.hashCode() + this.start.hashCode() * 31) * 31);
    }

    @Override
    public final String toString() {
        return "Selection(start=" + this.start + ", end=" + this.end + ", handlesCrossed=" + this.handlesCrossed + ")";
    }
}

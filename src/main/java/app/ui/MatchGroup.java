package app.ui;

import java.util.Objects;

/** A group captured by a regular expression match: its text and where it stands in the input. */
public class MatchGroup {
    public final String value;
    public final IntRangeValue range;

    public MatchGroup(String value, IntRangeValue range) {
        this.value = value;
        this.range = range;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MatchGroup && value.equals(((MatchGroup) other).value) && Objects.equals(range, ((MatchGroup) other).range);
    }

    @Override
    public int hashCode() {
        return value.hashCode() * 31 + Objects.hashCode(range);
    }

    @Override
    public String toString() {
        return "MatchGroup(value=" + value + ", range=" + range + ")";
    }
}

package app.ui;

/** A text alignment (1 left, 2 right, 3 centre, 4 justify, 5 start, 6 end), boxed: {@link #value} is its int code. */
public final class ColumnAlignment {
    public final int value;

    public ColumnAlignment(int value) {
        this.value = value;
    }

    public static ColumnAlignment boxed(int value) {
        return new ColumnAlignment(value);
    }

    public static ColumnAlignment fromValue(int value) {
        return new ColumnAlignment(value);
    }

    public static ColumnAlignment o(int value) {
        return new ColumnAlignment(value);
    }

    public static ColumnAlignment of(int value) {
        return new ColumnAlignment(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColumnAlignment && ((ColumnAlignment) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return "ColumnAlignment(" + value + ")";
    }
}

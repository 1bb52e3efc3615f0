package app.ui;

/** A text direction (1 ltr, 2 rtl, 3 content, 4 content or ltr, 5 content or rtl), boxed: {@link #value} is its int code. */
public final class RowAlignment {
    public final int value;

    public RowAlignment(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RowAlignment && ((RowAlignment) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return "RowAlignment(" + value + ")";
    }
}

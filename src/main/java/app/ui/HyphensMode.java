package app.ui;

/** A hyphenation mode (1 none, 2 auto), boxed: {@link #value} is its int code. */
public final class HyphensMode {
    public final int value;

    public HyphensMode(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HyphensMode && ((HyphensMode) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return "HyphensMode(" + value + ")";
    }
}

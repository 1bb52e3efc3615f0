package app.ui;

/** A packed spec value (0 when unset). */
public final class SpecValue {
    public final int value;

    public SpecValue(int value) {
        this.value = value;
    }

    public SpecValue() {
        this(0);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof SpecValue && ((SpecValue) other).value == this.value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }
}

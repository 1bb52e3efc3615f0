package app.ui;

/** A packed insets value, boxed. */
public final class InsetsValue {
    public final long packedValue;

    public InsetsValue(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InsetsValue && ((InsetsValue) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }
}

package app.ui;

/** A percentage to show. */
public final class PercentHolder {
    public final int value;

    public PercentHolder(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PercentHolder && ((PercentHolder) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return this.value;
    }
}

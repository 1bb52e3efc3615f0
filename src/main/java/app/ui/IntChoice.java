package app.ui;

/** A chosen integer, or none (null). */
public final class IntChoice {
    public final Integer value;

    public IntChoice(Integer value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntChoice && java.util.Objects.equals(this.value, ((IntChoice) other).value);
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }
}

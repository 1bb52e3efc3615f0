package app.ui;

/** A keyboard type of the keyboard options, boxed (0 stands for "unspecified"). */
public final class KeyboardTypeValue {
    public final int value;

    public KeyboardTypeValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyboardTypeValue && ((KeyboardTypeValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}

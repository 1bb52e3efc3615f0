package app.ui;

/** A state holding an int (Compose's {@code MutableIntState}). */
public interface IntStateHolder extends MutableIntValue {
    int getIntValue();

    void setValue(int value);
}

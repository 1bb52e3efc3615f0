package app.ui;

/**
 * An int state as the easter-egg and toast code reads it (Compose's {@code MutableIntState} under its
 * other short names): {@link #oO} reads it, {@link #setPhase} and {@link #onIndex} set it.
 */
public interface MutableIntValue {
    int getIntValue();

    void setValue(int value);

    default int oO() {
        return getIntValue();
    }

    default void setPhase(int value) {
        setValue(value);
    }

    default void onIndex(int value) {
        setValue(value);
    }
}

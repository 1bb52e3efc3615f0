package app.ui;

/** Reads numeric state. */
public final class StateReaders {
    private StateReaders() {
    }

    public static float readFloatValue(Object state) {
        return ((Number) ((StateValue2) state).getValue()).floatValue();
    }
}

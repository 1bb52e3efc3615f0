package app.ui;

/** Hash steps under another name of {@link HashMixer}. */
public final class HashCodes extends HashMixer {
    private HashCodes() {
    }

    public static int accumulate(java.util.List value, int accumulated, int multiplier) {
        return mixList(value, accumulated, multiplier);
    }

    public static int combine(int accumulated, int multiplier, long value) {
        return hashLong(accumulated, multiplier, value);
    }
}

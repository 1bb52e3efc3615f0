package app.ui;

/** Hash steps under another name of {@link HashMixer}. */
public final class HashHelpers extends HashMixer {
    private HashHelpers() {
    }

    public static int combine(int value, int accumulated, int multiplier) {
        return mixInt(value, accumulated, multiplier);
    }

    public static int mix(int value, int accumulated, int multiplier) {
        return mixInt(value, accumulated, multiplier);
    }

    public static int addLongHash(int accumulated, int multiplier, long value) {
        return hashLong(accumulated, multiplier, value);
    }
}

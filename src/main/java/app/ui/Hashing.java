package app.ui;

/** Steps of a generated hashCode(): adds a value's hash and multiplies by the factor. */
public final class Hashing {
    private Hashing() {
    }

    public static int combine(int hash, int factor, long value) {
        return (Long.hashCode(value) + hash) * factor;
    }
}

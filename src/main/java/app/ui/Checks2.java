/*
 * Static helpers that each throw as soon as they are called, whatever their names suggest: an
 * index, argument or state exception carrying the given message. fail is typed to return Void but
 * never returns.
 */
package app.ui;

public abstract class Checks2 {
    public static final void throwIndexOutOfBounds(String str) {
        throw new IndexOutOfBoundsException(str);
    }

    public static final Void fail(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void checkState(String str) {
        throw new IllegalStateException(str);
    }

    public static final void checkArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    /** An offset mapping that answered out of range (Compose's {@code throwIllegalStateException}). */
    public static final void reportError(String str) {
        throw new IllegalStateException(str);
    }
}

package app.ui;

/**
 * What a key release does when no long press took it. R8 left the call without its receiver: the
 * node's own click handler is what should run there (see {@code KeyEventTracker.onKeyUp}).
 */
public final class HashCode {
    private HashCode() {
    }

    public static void performFallback() {
    }
}

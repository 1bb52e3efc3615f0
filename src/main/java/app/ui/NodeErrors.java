package app.ui;

/** Failures of the modifier-node tree walks. */
public final class NodeErrors {
    private NodeErrors() {
    }

    /** Throws: a walk was asked of a node in no tree ({@code message} says which). */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}

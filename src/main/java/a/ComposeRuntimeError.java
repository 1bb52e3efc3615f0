package a;

/** The slot table's error of an unexpected use of its internals ({@code composeImmediateRuntimeError}). */
public final class ComposeRuntimeError {
    private ComposeRuntimeError() {
    }

    public static void l(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + "). Please report to Google or use https://goo.gle/compose-feedback");
    }
}

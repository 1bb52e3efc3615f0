package app.ui;

/** The failure of a completed coroutine step ({@link Failure}), rethrown. */
public final class ResultChecks extends Preconditions {
    private ResultChecks() {
    }

    /** Rethrows the exception of a failed result ({@link Failure}). */
    public static void throwOnFailure(Object result) {
        if (result instanceof Failure) {
            sneakyThrow(((Failure) result).exception);
        }
    }

    public static void throwIfError(Object result) {
        throwOnFailure(result);
    }

    private static <T extends Throwable> void sneakyThrow(Throwable exception) throws T {
        throw (T) exception;
    }
}

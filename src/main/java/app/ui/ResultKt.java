package app.ui;

/** Failed results: kotlin's {@code ResultKt} for the app's {@link Failure}. */
public final class ResultKt {
    private ResultKt() {
    }

    public static Object createFailure(Throwable exception) {
        return Failures.create(exception);
    }

    public static void throwOnFailure(Object result) {
        ResultChecks.throwOnFailure(result);
    }
}

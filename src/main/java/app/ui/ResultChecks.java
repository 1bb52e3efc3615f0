package app.ui;

/** The failure of a completed coroutine step, rethrown. */
public final class ResultChecks extends Preconditions {
    private ResultChecks() {
    }

    public static void throwIfError(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}

package app.ui;

/** Coroutine checks under the name a cancellable loop calls them by: {@link CoroutineBuilders}'s. */
public final class StateDispatch extends CoroutineBuilders {
    private StateDispatch() {
    }

    /** Throws the job's cancellation if the scope's context (its current state) is no longer active. */
    public static void submit(Object context) {
        ensureActive((CompositionRef) context);
    }
}

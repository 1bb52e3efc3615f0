package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * An animatable's mutex (Compose's MutatorMutex): a new holder cancels the one running, then takes
 * the lock once that one has let go, so a new animateTo or snapTo takes over a running animation
 * instead of waiting for it to end.
 */
public final class StateMutex {
    private final CoroutineMutex mutex = new CoroutineMutex();
    private Job2 current;

    /** Runs {@code block} in a child scope of the caller's, cancelling the scope of the holder before. */
    public static Object withLock(StateMutex stateMutex, Function1 block, Continuation completion) {
        return CoroutineBuilders.coroutineScope((Function2) (scope, continuation) -> {
            Job2 previous;
            synchronized (stateMutex) {
                previous = stateMutex.current;
                stateMutex.current = (Job2) continuation;
            }
            if (previous != null) {
                previous.cancel(null);
            }
            return CoroutineMutex.withLock(stateMutex.mutex, block, (Continuation) continuation);
        }, completion);
    }
}

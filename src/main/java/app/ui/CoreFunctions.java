package app.ui;

import kotlin.coroutines.Continuation;

/** Top-level coroutine functions under the name some files call them by (the work is {@link Delays}'). */
public final class CoreFunctions {
    private CoreFunctions() {
    }

    /** {@code delay(timeMillis)}: suspends for that long. */
    public static Object delay(long timeMillis, Continuation continuation) {
        return Delays.delay(timeMillis, continuation);
    }
}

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

    /**
     * {@code DpSize(width, height)}: a size in dp, width and height packed in a long (width high). The
     * name the export text field's file calls it by (its 40 dp minimum touch size for the handles).
     */
    public static long requiredSize(float width, float height) {
        return Composables.packFloats(width, height);
    }
}

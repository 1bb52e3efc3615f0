package app.ui;

/**
 * Thread-context bookkeeping of a resumed coroutine. The app's coroutine contexts carry no
 * thread-context elements, so there is never anything to install or restore.
 */
public final class MiscUtils {
    /** The marker for "no thread-context elements". */
    public static final Object UNDECIDED = new Object();

    private MiscUtils() {
    }

    public static Object updateThreadContext(CompositionRef context, Object countOrElement) {
        return UNDECIDED;
    }

    public static void restoreThreadContext(CompositionRef context, Object oldState) {
        // Nothing was installed by updateThreadContext.
    }

    public static int toColorInt(long color) {
        return Preconditions.toArgb(color);
    }
}

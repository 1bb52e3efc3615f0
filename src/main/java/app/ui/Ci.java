package app.ui;

/**
 * Helpers under a short name R8 gave them: the empty stack trace of stackless exceptions, the stored
 * settings' fallbacks (a float, a language code) and the composable lambda a slot takes.
 */
public final class Ci {
    /** No stack frames: what a stackless exception carries. */
    public static final StackTraceElement[] oOo = new StackTraceElement[0];

    private Ci() {
    }

    /** A stored float setting, else the legacy preference ({@link Composables#toFloatOrDefault}). */
    public static float I1(Object stored, Object legacy) {
        return Composables.toFloatOrDefault(stored, legacy);
    }

    /** A stored string (a language code), or null when none is stored. */
    public static String _II(Object value) {
        return Composables.asStringOrNull(value);
    }

    /** {@code rememberComposableLambda(key, block)}: a slot's content. */
    public static ContentSlot O0(int key, Object block, Composer composer) {
        return Composables.rememberComposableLambda(key, block, composer);
    }
}

package app.ui;

/** The frame clock of a coroutine context ({@code coroutineContext.monotonicFrameClock}). */
public final class FrameClocks {
    /** The key the frame clock is found under in a context. */
    public static final ContextKey KEY = new ContextKey() {
        @Override
        public String toString() {
            return "MonotonicFrameClock";
        }
    };

    private FrameClocks() {
    }

    public static Binding frameClock(CompositionRef context) {
        ContextElement clock = context.get(KEY);
        if (clock == null) {
            throw new IllegalStateException("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.");
        }
        return (Binding) clock;
    }

    public static Binding frameClockOrNull(CompositionRef context) {
        return (Binding) context.get(KEY);
    }
}

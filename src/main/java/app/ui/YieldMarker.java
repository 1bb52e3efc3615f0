package app.ui;

/**
 * Marks the context a yielding coroutine is dispatched with when its dispatcher would not dispatch
 * on its own (kotlinx's YieldContext): a dispatcher that runs work in place may note it here.
 */
public final class YieldMarker extends ContextElementBase {
    public static final ContextKey KEY = new ContextKey() {
        @Override
        public String toString() {
            return "YieldContext";
        }
    };

    /** Set by a dispatcher that ran the yielded work in place instead of queueing it. */
    public boolean dispatcherWasUnconfined;

    public YieldMarker(ContextKey key) {
        super(key);
    }
}

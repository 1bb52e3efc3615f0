package app.ui;

public final class SubscriptionGuard {
    public final AtomicHolder source;
    public final RenderListener observer;

    public SubscriptionGuard(AtomicHolder model, RenderListener observer) {
        this.source = model;
        this.observer = observer;
    }

    public final void dispatch(AnnotatedString value, AnnotatedString valueBefore) {
        // Forwards only while the source still holds this guard. A replaced guard stays silent.
        if (CommonUtils.isSame(source.ref.get(), this)) {
            observer.onStart(value, valueBefore);
        }
    }

    /** Tells the input service where the focused text's cursor is, while this session is the open one. */
    public final void notifyFocusedRect(AudioSessionMetrics rect) {
        if (CommonUtils.isSame(source.ref.get(), this)) {
            observer.onTarget(rect);
        }
    }
}

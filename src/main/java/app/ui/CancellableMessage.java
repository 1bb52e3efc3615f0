package app.ui;

/**
 * An update queued to the data store's writer: the transform to apply, the context of the caller and
 * the caller's suspended continuation, which is cancelled if the store's scope ends first.
 */
public final class CancellableMessage extends Message {
    public final TwoArgFunction transform;
    public final Trigger continuation;
    public final CompositionRef callerContext;

    public CancellableMessage(TwoArgFunction transform, Trigger continuation, Object lastState, CompositionRef callerContext) {
        super(lastState);
        this.transform = transform;
        this.continuation = continuation;
        this.callerContext = callerContext;
    }
}

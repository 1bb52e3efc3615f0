package app.ui;

import kotlin.Unit;

/** A no-argument method of the view model bound to it: commits the edits a slider made when it is let go. */
public final class BoundMethodReference extends MutableFunctionReference implements ValueProvider4 {
    public final int kind;

    public BoundMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ((PlaybackController) getBoundReceiver()).flushPendingEdits();
        return Unit.INSTANCE;
    }
}

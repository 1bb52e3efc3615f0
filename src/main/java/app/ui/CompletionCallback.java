package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * kotlinx's CompletionHandler: what a job calls with its cause when it completes or is cancelled.
 * Kind 1 runs a block (the sheet's dismiss once its hide job ends); kind 19 emits an interaction that the
 * ended job could not emit (FocusableNode's fallback). Handlers with their own body (UserSuppliedHandler)
 * override {@link #invoke(Throwable)}.
 */
public class CompletionCallback implements Function1 {
    public final int kind;
    public final Object target;
    public final Object value;

    protected CompletionCallback() {
        this(null, 0, null);
    }

    public CompletionCallback(int kind, ValueProvider4 block) {
        this(block, kind, null);
    }

    public CompletionCallback(Object target, int kind, Object value) {
        this.target = target;
        this.kind = kind;
        this.value = value;
    }

    public void invoke(Throwable cause) {
        if (kind == 1) {
            ((ValueProvider4) target).invoke();
        } else if (kind == 19) {
            ((InteractionSink) target).emit(value);
        }
    }

    public final void complete(Throwable cause) {
        invoke(cause);
    }

    @Override
    public final Object invoke(Object cause) {
        invoke((Throwable) cause);
        return Unit.INSTANCE;
    }
}

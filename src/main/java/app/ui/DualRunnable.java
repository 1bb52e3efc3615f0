package app.ui;

/** Undoes an effect when it leaves the composition (kind 0: clears the callback held in the state by calling it with null). */
public final class DualRunnable implements Disposable2, Runnable {
    public final MutableValue state;
    public final int kind;

    public DualRunnable(MutableValue state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final void dispose() {
        ((kotlin.jvm.functions.Function1) this.state.getValue()).invoke(null);
    }

    @Override
    public final void run() {
        dispose();
    }
}

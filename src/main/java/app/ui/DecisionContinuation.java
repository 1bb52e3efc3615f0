/*
 * Resumes a wrapped delegate through one atomic decision int shared by all threads. A value of 0
 * means undecided, 1 means the result must be forwarded to the delegate, and any other value means
 * a result was already taken. resumeWith sends every result through tryResume.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class DecisionContinuation extends ScopedContinuation {
    public static final AtomicIntegerFieldUpdater decisionUpdater = AtomicIntegerFieldUpdater.newUpdater(DecisionContinuation.class, "_decision$volatile");
    private volatile int _decision$volatile;

    public DecisionContinuation(ResultSink resultSink, CompositionRef compositionRef) {
        super(resultSink, compositionRef);
    }

    // Marks the decision as resumed when still open; once suspended, the result is handed on through the delegate.
    @Override
    public final void tryResume(Object obj) {
        int i;
        // Retries when the compare-and-set loses to a concurrent change, so the state is read
        // again rather than overwritten.
        do {
            AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = decisionUpdater;
            i = atomicIntegerFieldUpdater.get(this);
            if (i != 0) {
                if (i == 1) {
                    CompositeKeyHash.resumeCancellable(UiHelpers2.cacheLayerModifier(this.delegate), CoroutineBuilders.recoverResult(obj));
                    return;
                }
                throw new IllegalStateException("Already resumed");
            }
        } while (!decisionUpdater.compareAndSet(this, 0, 2));
    }

    @Override
    public final void resumeWith(Object obj) {
        tryResume(obj);
    }
}

/*
 * Each instance settles on one Payload: every caller of perform builds a candidate with
 * createValue, but only the first candidate stored by compare-and-set into the shared volatile
 * slot is kept, and every later or losing caller gets that stored value. NO_DECISION marks the
 * slot as undecided. createValue can run on several threads at once, and the losing candidates are
 * dropped. onResolved runs on each perform call, with the value that was settled on.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class AtomicLazy extends AtomicTask {
    private volatile Object _consensus$volatile = CoroutineBuilders.NO_DECISION;
    public static final AtomicReferenceFieldUpdater consensusUpdater =
            AtomicReferenceFieldUpdater.newUpdater(AtomicLazy.class, Object.class, "_consensus$volatile");

    public abstract void onResolved(Object input, Object resolved);

    public abstract Payload createValue(Object input);

    @Override
    public final Object perform(Object input) {
        // The first value stored wins; every caller resolves with that value
        Object r = consensusUpdater.get(this);
        if (r == CoroutineBuilders.NO_DECISION) {
            Payload maybeSnapshot = createValue(input);
            // The slot is read again after createValue because another thread may have stored its
            // value while this one was building a candidate.
            r = consensusUpdater.get(this);
            if (r == CoroutineBuilders.NO_DECISION) {
                // The compare-and-set is retried only while the slot is still undecided; once any
                // thread has stored a value, the loop ends and that value is read.
                do {
                    if (consensusUpdater.compareAndSet(this, CoroutineBuilders.NO_DECISION, maybeSnapshot)) {
                        r = maybeSnapshot;
                        onResolved(input, r);
                        return r;
                    }
                } while (consensusUpdater.get(this) == CoroutineBuilders.NO_DECISION);
                r = consensusUpdater.get(this);
            }
        }
        onResolved(input, r);
        return r;
    }
}

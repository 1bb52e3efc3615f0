package app.ui;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Conditional atomic update of a node's handle slot. It goes ahead only while
 * the source still reports the expected value. On success the target is
 * installed and the pending handle is released to it; on failure the pending
 * handle is put back.
 */
public final class AtomicHandleSlot extends AtomicLazy {
    public HandleNode handle;
    public final Job2 source;
    public final ExpectedTag expected;
    public final HandleTarget target;

    public AtomicHandleSlot(HandleTarget target, Job2 source, ExpectedTag expected) {
        this.target = target;
        this.source = source;
        this.expected = expected;
    }

    @Override
    public final Payload createValue(Object owner) {
        return source.getCurrent() == expected
                ? null
                : ComposeHelpers2.CONDITION_FALSE;
    }

    @Override
    public final void onResolved(Object owner, Object scheduler) {
        SlotNode node = (SlotNode) owner;
        boolean success = scheduler == null;
        SlotNode installed = success ? target : handle;
        if (installed != null) {
            AtomicReferenceFieldUpdater updater = SlotNode.handleUpdater;
            // Retry only while the slot still points at this operation.
            do {
                if (updater.compareAndSet(node, this, installed)) {
                    if (success) {
                        HandleNode pending = this.handle;
                        Preconditions.checkNotNull(pending);
                        target.release(pending);
                    }
                    return;
                }
            } while (updater.get(node) == this);
        }
    }
}

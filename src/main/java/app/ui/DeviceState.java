package app.ui;

import kotlin.coroutines.Continuation;

/** The lock a sync job holds while it repairs the stored state (a coroutine mutex): await takes it, complete gives it back. */
public abstract class DeviceState extends ComposerState implements AsyncLock {
    public final Object await(Continuation continuation) {
        return lock(continuation);
    }

    public final void complete(Object owner) {
        unlock(owner);
    }
}

/*
 * Pairs an atomic reference, starting at null, with a coroutine mutex; each instance creates both.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class StateHolder6 {
    public final AtomicReference reference = new AtomicReference(null);
    public final CoroutineMutex channel = new CoroutineMutex();
}

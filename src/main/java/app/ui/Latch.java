package app.ui;

import java.util.ArrayList;

/**
 * A gate that coroutines wait at while it is closed; opening it resumes every waiter. The two lists
 * swap on opening, so waiters can be resumed outside the lock while new ones queue.
 */
public final class Latch {
    public final Object lock = new Object();
    public ArrayList awaiters = new ArrayList();
    public ArrayList spareList = new ArrayList();
    public boolean isOpen = true;

    public final boolean isOpen() {
        synchronized (lock) {
            return isOpen;
        }
    }

    public final void closeLatch() {
        synchronized (lock) {
            isOpen = false;
        }
    }
}

package app.ui;

import java.util.ArrayList;

/** Work an owner runs once it has applied a batch of changes (each entry a {@link ValueProvider4}). */
public final class ActionQueue extends ArrayList<Object> {
    /** Runs the queued work in order and empties the queue. */
    public final void runAll() {
        if (isEmpty()) {
            return;
        }
        Object[] work = toArray();
        clear();
        for (Object action : work) {
            ((ValueProvider4) action).invoke();
        }
    }
}

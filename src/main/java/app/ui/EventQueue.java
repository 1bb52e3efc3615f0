/*
 * Collects CallbackData records for one EventSource, each stamped with the current Timestamps
 * value.
 */
package app.ui;

import java.util.ArrayList;

public final class EventQueue {
    public final EventSource source;
    public final ArrayList events;

    public EventQueue(EventSource source) {
        this.source = source;
        this.events = new ArrayList();
    }

    /**
     * Appends nothing while the source has no owning StartupManager. Otherwise it records the
     * owner, the given index, the time read at entry and the source id.
     */
    public final void enqueue(int index) {
        long value = Timestamps.current;
        EventSource queueSource = this.source;
        StartupManager manager = queueSource.owner;
        if (manager == null) {
            return;
        }
        this.events.add(new CallbackData(manager, index, value, queueSource.id));
    }

    /** {@link #enqueue} under the name the nested prefetch blocks (MultiCaseFunction) call it by. */
    public final void callSideEffect(int index) {
        enqueue(index);
    }
}

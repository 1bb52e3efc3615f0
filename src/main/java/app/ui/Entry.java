package app.ui;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;

/**
 * One entry of a {@link Backstack}: while enabled, it takes the back gesture instead of the entries
 * added before it. {@link #handleOnBackPressed()} runs the handler given at construction.
 */
public class Entry {
    public boolean enabled;
    /** The registrations that remove this entry from its back stacks. */
    public final CopyOnWriteArrayList<Cancellable> listeners = new CopyOnWriteArrayList<>();
    /** Told when {@link #enabled} changes, so the back stack updates what it listens for. */
    public kotlin.Function reference;
    public final Function1 handler;

    public Entry(boolean enabled, Function1 handler) {
        this.enabled = enabled;
        this.handler = handler;
    }

    public Entry(boolean enabled) {
        this(enabled, null);
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (reference != null) {
            ((ValueProvider4) reference).invoke();
        }
    }

    /** Removes this entry from every back stack it was added to. */
    public final void remove() {
        for (Cancellable cancellable : listeners) {
            cancellable.cancel();
        }
    }

    public void handleOnBackStarted(BackEvent2 backEvent) {
    }

    public void handleOnBackProgressed(BackEvent2 backEvent) {
    }

    public void handleOnBackPressed() {
        if (handler != null) {
            handler.invoke(this);
        }
    }

    public void handleOnBackCancelled() {
    }
}

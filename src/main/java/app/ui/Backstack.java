package app.ui;

import kotlin.Unit;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.ListIterator;

import kotlin.jvm.internal.Lambda;

/**
 * The back stack of an activity: the entries that may take the back gesture, newest first. Back goes
 * to the newest enabled entry, or, when none is enabled, to the fallback (the activity's own back).
 * From API 33 it registers with the window's back dispatcher while an entry is enabled.
 */
public final class Backstack {
    public final Runnable fallback;
    public final EntryList entries = new EntryList();
    /** The entry that a back gesture in progress goes to. */
    public Entry activeEntry;
    public OnBackInvokedDispatcher dispatcher;
    public OnBackInvokedCallback invokedCallback;
    /** Whether any entry is enabled. */
    public boolean callbackState;
    public boolean registered;

    public Backstack(Runnable fallback) {
        this.fallback = fallback;
    }

    /** Runs {@link #updateEnabled()} when an entry's enabled flag changes. */
    static final class EnabledChanged extends Lambda implements ValueProvider4 {
        final Backstack backstack;

        EnabledChanged(Backstack backstack) {
            super(0);
            this.backstack = backstack;
        }

        @Override
        public Object invoke() {
            backstack.updateEnabled();
            return kotlin.Unit.INSTANCE;
        }
    }

    /** Adds {@code entry} as the newest; the returned handle removes it again. */
    public final Cancellable addCallback(Entry entry) {
        entries.add(entry);
        OnBackPressedCancellable cancellable = new OnBackPressedCancellable(this, entry);
        entry.listeners.add(cancellable);
        updateEnabled();
        entry.reference = new EnabledChanged(this);
        return cancellable;
    }

    /** Adds {@code entry} while {@code owner} is at least started; it is removed when the owner is destroyed. */
    public final void addCallback(NodeProvider owner, Entry entry) {
        LifecycleEventRegistry lifecycle = owner.getNode();
        if (lifecycle.currentState == LifecycleState.DESTROYED) {
            return;
        }
        lifecycle.addObserver(new EntryLifecycleBinding(this, lifecycle, entry));
        updateEnabled();
        entry.reference = new EnabledChanged(this);
    }

    /** Keeps an entry in the back stack from the owner's start to its stop, and drops it on destroy. */
    static final class EntryLifecycleBinding implements EventCallback, Cancellable {
        final Backstack backstack;
        final LifecycleEventRegistry lifecycle;
        final Entry entry;
        Cancellable current;

        EntryLifecycleBinding(Backstack backstack, LifecycleEventRegistry lifecycle, Entry entry) {
            this.backstack = backstack;
            this.lifecycle = lifecycle;
            this.entry = entry;
            entry.listeners.add(this);
        }

        @Override
        public void accept(NodeProvider source, LifecycleEvent event) {
            if (event == LifecycleEvent.ON_START) {
                current = backstack.addCallback(entry);
            } else if (event == LifecycleEvent.ON_STOP) {
                if (current != null) {
                    current.cancel();
                }
            } else if (event == LifecycleEvent.ON_DESTROY) {
                cancel();
            }
        }

        @Override
        public void cancel() {
            lifecycle.removeObserver(this);
            entry.listeners.remove(this);
            if (current != null) {
                current.cancel();
            }
            current = null;
        }
    }

    private Entry lastEnabled() {
        ListIterator iterator = entries.listIterator(entries.getSize());
        while (iterator.hasPrevious()) {
            Entry entry = (Entry) iterator.previous();
            if (entry.enabled) {
                return entry;
            }
        }
        return null;
    }

    public final boolean hasEnabledCallbacks() {
        return lastEnabled() != null;
    }

    /** Back: the newest enabled entry takes it, or the fallback runs. */
    public final void onBackPressed() {
        Entry entry = activeEntry != null ? activeEntry : lastEnabled();
        activeEntry = null;
        if (entry != null) {
            entry.handleOnBackPressed();
            return;
        }
        if (fallback != null) {
            fallback.run();
        }
    }

    public final void updateEnabled() {
        boolean enabled = hasEnabledCallbacks();
        if (enabled != callbackState) {
            callbackState = enabled;
            updateCallbacks(enabled);
        }
    }

    /** Registers with the platform dispatcher while an entry is enabled, and unregisters otherwise. */
    public final void updateCallbacks(boolean shouldRegister) {
        OnBackInvokedDispatcher invoker = dispatcher;
        if (invoker == null) {
            return;
        }
        if (invokedCallback == null) {
            invokedCallback = BackCallbackRegistry.INSTANCE.createCallback(new BackInvoked(this));
        }
        if (shouldRegister && !registered) {
            BackCallbackRegistry.INSTANCE.registerCallback(invoker, 0, invokedCallback);
            registered = true;
        } else if (!shouldRegister && registered) {
            BackCallbackRegistry.INSTANCE.unregisterCallback(invoker, invokedCallback);
            registered = false;
        }
    }

    /** What the platform's back callback runs. */
    static final class BackInvoked extends Lambda implements ValueProvider4 {
        final Backstack backstack;

        BackInvoked(Backstack backstack) {
            super(0);
            this.backstack = backstack;
        }

        @Override
        public Object invoke() {
            backstack.onBackPressed();
            return kotlin.Unit.INSTANCE;
        }
    }
}

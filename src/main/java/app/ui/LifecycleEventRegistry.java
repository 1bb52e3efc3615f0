package app.ui;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The lifecycle of one owner: its current state, and the observers that are brought, event by event,
 * to that state when they are added and whenever it changes. Observers added while an event is being
 * dispatched catch up once it is done.
 */
public class LifecycleEventRegistry implements NodeContext {
    public LifecycleState currentState = LifecycleState.INITIALIZED;
    public final WeakReference<NodeProvider> owner;
    private final LinkedHashMap<EventCallback, StateTracker> observers = new LinkedHashMap<>();
    private boolean dispatching;
    private boolean newEventOccurred;

    public LifecycleEventRegistry(NodeProvider owner) {
        this.owner = new WeakReference<>(owner);
    }

    public final LifecycleState getCurrentState() {
        return currentState;
    }

    public void addObserver(EventCallback observer) {
        LifecycleState initial = currentState == LifecycleState.DESTROYED ? LifecycleState.DESTROYED : LifecycleState.INITIALIZED;
        if (observers.containsKey(observer)) {
            return;
        }
        StateTracker tracker = new StateTracker();
        tracker.source = observer;
        tracker.state = initial;
        observers.put(observer, tracker);
        NodeProvider provider = owner.get();
        if (provider == null) {
            return;
        }
        boolean reentrant = dispatching;
        dispatching = true;
        while (tracker.state.compareTo(currentState) < 0 && observers.containsKey(observer)) {
            LifecycleEvent event = LifecycleEvent.Companion.upFrom(tracker.state);
            if (event == null) {
                throw new IllegalStateException("no event up from " + tracker.state);
            }
            tracker.update(provider, event);
        }
        if (!reentrant) {
            sync();
        }
        dispatching = reentrant;
    }

    public void removeObserver(EventCallback observer) {
        observers.remove(observer);
    }

    /** addObserver/removeObserver under the names a lifecycle effect's registration uses (DispatchLambda2, ObserverRemoval). */
    public final void add(EventCallback observer) {
        addObserver(observer);
    }

    public final void remove(Object observer) {
        removeObserver((EventCallback) observer);
    }

    public final int getObserverCount() {
        return observers.size();
    }

    /** Moves to the state that {@code event} leads to and tells every observer. */
    public void handleLifecycleEvent(LifecycleEvent event) {
        moveTo(event.targetState());
    }

    public void setCurrentState(LifecycleState state) {
        moveTo(state);
    }

    private void moveTo(LifecycleState next) {
        if (currentState == next) {
            return;
        }
        if (currentState == LifecycleState.INITIALIZED && next == LifecycleState.DESTROYED) {
            throw new IllegalStateException("State must be at least CREATED to move to DESTROYED, but was "
                    + currentState + " in component " + owner.get());
        }
        currentState = next;
        if (dispatching) {
            newEventOccurred = true;
            return;
        }
        dispatching = true;
        sync();
        dispatching = false;
        if (currentState == LifecycleState.DESTROYED) {
            observers.clear();
        }
    }

    private void sync() {
        NodeProvider provider = owner.get();
        if (provider == null) {
            throw new IllegalStateException("LifecycleOwner of this LifecycleRegistry is already garbage collected.");
        }
        do {
            newEventOccurred = false;
            ArrayList<Map.Entry<EventCallback, StateTracker>> snapshot = new ArrayList<>(observers.entrySet());
            // Down: newest observers first; up: oldest first.
            for (int i = snapshot.size() - 1; i >= 0 && !newEventOccurred; i--) {
                StateTracker tracker = snapshot.get(i).getValue();
                while (tracker.state.compareTo(currentState) > 0 && !newEventOccurred
                        && observers.containsKey(snapshot.get(i).getKey())) {
                    tracker.update(provider, LifecycleEvent.Companion.downFrom(tracker.state));
                }
            }
            for (int i = 0; i < snapshot.size() && !newEventOccurred; i++) {
                StateTracker tracker = snapshot.get(i).getValue();
                while (tracker.state.compareTo(currentState) < 0 && !newEventOccurred
                        && observers.containsKey(snapshot.get(i).getKey())) {
                    tracker.update(provider, LifecycleEvent.Companion.upFrom(tracker.state));
                }
            }
        } while (newEventOccurred);
    }
}

package app.ui;

/** The mutex a scrollable state runs its scroll blocks under, one at a time (Compose's MutatorMutex). */
public final class DragHistory extends FloatTracker.Mutex {
}

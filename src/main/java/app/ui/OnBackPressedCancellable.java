/*
 * Cancellation handle for one Entry registered on a Backstack: cancel removes the entry, clears it
 * as the active entry if it was one, detaches this handle from the entry's listeners, then runs
 * and drops the entry's reference callback.
 */
package app.ui;


public final class OnBackPressedCancellable implements Cancellable {
    public final Entry callback;
    public final Backstack owner;

    public OnBackPressedCancellable(Backstack owner, Entry onBackPressedCallback) {
        Preconditions.checkParameter(onBackPressedCallback, "onBackPressedCallback");
        this.owner = owner;
        this.callback = onBackPressedCallback;
    }

    @Override
    public final void cancel() {
        Backstack androidBackstack = this.owner;
        androidBackstack.entries.remove(this.callback);
        if (Preconditions.areEqual(androidBackstack.activeEntry, this.callback)) {
            this.callback.getClass();
            androidBackstack.activeEntry = null;
        }
        this.callback.listeners.remove(this);
        kotlin.Function function0 = this.callback.reference;
        if (function0 != null) {
            ((ValueProvider4) function0).invoke();
        }
        // Reset after invoking, so a second cancel does not run the callback again.
        this.callback.reference = null;
    }
}

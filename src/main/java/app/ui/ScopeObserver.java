package app.ui;

/**
 * A value remembered in a composition that wants to hear when it enters and leaves it:
 * {@link #onStart()} once the pass that remembered it has been applied, {@link #dispose()} when
 * the composition forgets it, {@link #cancel()} when the pass that remembered it is abandoned.
 */
public interface ScopeObserver {
    void onStart();

    void cancel();

    void dispose();
}

/*
 * Sends both dispatch entry points to the held TaskScheduler. They differ only in the flag value
 * passed: 2 for dispatch and 6 for dispatchImpl.
 */
package app.ui;

public abstract class DispatchWrapper extends KeyedCache {
    /**
     * This class never assigns the field, so a subclass or caller must supply it.
     */
    public TaskScheduler dispatcher;

    @Override // app.ui.KeyedCache
    public final void dispatch(CompositionRef compositionRef, Runnable runnable) {
        TaskScheduler.schedule(this.dispatcher, runnable, 2);
    }

    @Override // app.ui.KeyedCache
    public final void dispatchImpl(CompositionRef compositionRef, Runnable runnable) {
        TaskScheduler.schedule(this.dispatcher, runnable, 6);
    }
}

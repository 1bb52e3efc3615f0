/*
 * Holds one load's observable value and loading flag in state objects, along with its key,
 * generation, owner and timing. The constructor copies the spec, starts isLoading as true and
 * leaves endTime unset. reset turns isLoading off and then runs the reset callback.
 */
package app.ui;

public final class DeferredLoadState {
    public final BooleanState isLoading;
    public final LambdaBase entry;
    public final BooleanState loadingState;
    public final LambdaPair owner;
    public long endTime;
    public AnimationVector spec;
    public long startTime;
    public final long generation;
    public final Object key;

    public DeferredLoadState(Object initialValue, LambdaPair owner, AnimationVector spec, long startTime, Object key, long generation, ValueProvider4 onReset) {
        this.owner = owner;
        this.key = key;
        this.generation = generation;
        // onReset is kept as LambdaBase and cast back to ValueProvider4 in reset, so the argument
        // must be of both types or one of the casts throws.
        this.entry = (LambdaBase) onReset;
        this.loadingState = StateFactory.newState(initialValue);
        this.spec = CoroutineBuilders.copyOf(spec);
        this.startTime = startTime;
        // Long.MIN_VALUE marks an end time that is not set yet
        this.endTime = Long.MIN_VALUE;
        this.isLoading = StateFactory.newState(true);
    }

    public final void reset() {
        this.isLoading.setValue(false);
        ((ValueProvider4) this.entry).invoke();
    }
}

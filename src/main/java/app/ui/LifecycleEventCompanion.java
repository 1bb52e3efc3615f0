package app.ui;

/**
 * Static helpers of {@link LifecycleEvent}: the events that lead up to or down from a state.
 */
public final class LifecycleEventCompanion {

    /** The event that moves a lifecycle up into {@code state}, or null. */
    public final LifecycleEvent upTo(LifecycleState state) {
        switch (state) {
            case CREATED:
                return LifecycleEvent.ON_CREATE;
            case STARTED:
                return LifecycleEvent.ON_START;
            case RESUMED:
                return LifecycleEvent.ON_RESUME;
            default:
                return null;
        }
    }

    /** The event that moves a lifecycle up out of {@code state}, or null. */
    public final LifecycleEvent upFrom(LifecycleState state) {
        switch (state) {
            case INITIALIZED:
                return LifecycleEvent.ON_CREATE;
            case CREATED:
                return LifecycleEvent.ON_START;
            case STARTED:
                return LifecycleEvent.ON_RESUME;
            default:
                return null;
        }
    }

    /** The event that moves a lifecycle down out of {@code state}, or null. */
    public final LifecycleEvent downFrom(LifecycleState state) {
        switch (state) {
            case CREATED:
                return LifecycleEvent.ON_DESTROY;
            case STARTED:
                return LifecycleEvent.ON_STOP;
            case RESUMED:
                return LifecycleEvent.ON_PAUSE;
            default:
                return null;
        }
    }
}
